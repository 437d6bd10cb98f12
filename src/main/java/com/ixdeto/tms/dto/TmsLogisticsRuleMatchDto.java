package com.ixdeto.tms.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 物流规则匹配入参：一个订单
 */
public class TmsLogisticsRuleMatchDto implements Serializable {

    /** 渠道编码 */
    private String channelCode;

    /** 销售单类型 */
    private Integer salesOrderType;

    /** 订单类型 */
    private Integer orderType;

    /** 配送类型 */
    private Integer expressType;

    /** 计划送货日期 */
    private Date planDeliveryDate;

    /** 订单金额 */
    private BigDecimal amountMoney;

    /** 会员等级 */
    private Integer memberLevel;

    /** 收货人省份code */
    private Long provinceId;

    /** 收货人城市code */
    private Long cityId;

    /** 收货人区县code */
    private Long districtId;

    /** 订单SKU */
    private List<TmsLogisticsRuleSkuMatchDto> skuList;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Integer getSalesOrderType() {
        return salesOrderType;
    }

    public void setSalesOrderType(Integer salesOrderType) {
        this.salesOrderType = salesOrderType;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getExpressType() {
        return expressType;
    }

    public void setExpressType(Integer expressType) {
        this.expressType = expressType;
    }

    public Date getPlanDeliveryDate() {
        return planDeliveryDate;
    }

    public void setPlanDeliveryDate(Date planDeliveryDate) {
        this.planDeliveryDate = planDeliveryDate;
    }

    public BigDecimal getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(BigDecimal amountMoney) {
        this.amountMoney = amountMoney;
    }

    public Integer getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(Integer memberLevel) {
        this.memberLevel = memberLevel;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public List<TmsLogisticsRuleSkuMatchDto> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<TmsLogisticsRuleSkuMatchDto> skuList) {
        this.skuList = skuList;
    }
}

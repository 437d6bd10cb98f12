/*
 * Describes one order for logistics rule matching: its channel, order types, planned delivery
 * date, amount, member level, region at province, city and district level, and its SKUs. It is a
 * plain carrier with no checks; every field is a boxed or reference type and stays null until set,
 * so an unset value stays distinct from zero.
 */
package com.ixdeto.tms.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 物流规则匹配入参：一个订单
 */
public class TmsLogisticsRuleMatchDto implements Serializable {

    private String channelCode;

    private Integer salesOrderType;

    private Integer orderType;

    private Integer expressType;

    /**
     * Date is mutable and the getter and setter pass the same instance through, so changing the
     * returned date changes this dto too.
     */
    private Date planDeliveryDate;

    /**
     * BigDecimal keeps its scale, so 10.0 and 10.00 are not equals; compare amounts with
     * compareTo.
     */
    private BigDecimal amountMoney;

    private Integer memberLevel;

    /**
     * Region ids are three separate fields with no check that the city lies in the province or the
     * district in the city.
     */
    private Long provinceId;

    private Long cityId;

    private Long districtId;

    /**
     * Stored and returned as the same list object, so changes through either reference are shared.
     */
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

/*
 * Describes one special condition item within the applicable conditions of a logistics rule. It
 * holds the SKU code and category, two integer flags, a planned delivery date range, an order
 * amount range, a member level, and a consignee province, city and district. Each accessor only
 * reads or writes one field with no checks, so the ranges are not verified to be ordered and any
 * field may be null.
 */
package com.ixdeto.tms.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Without a declared serialVersionUID, the id of the serialized form is computed from the class
 * shape, so adding or removing a field stops previously serialized instances from being read.
 */
public class TmsLogisticsRuleApplicableSpecialConditionItemVO implements Serializable {

    /**
     * SKU编码
     */
    private String skuCode;
    
    /**
     * 是否大家具
     */
    private Integer isBigFurniture;
    
    /**
     * 是否航空禁运
     */
    private Integer isAirContraband;
    
    /**
     * SKU类目
     */
    private Long skuCategoryId;
    
	/**
	 * 计划送货日期范围
	 */
	private Date planDeliveryDateStart;
	/**
	 * The end date is independent of the start, and nothing here rejects an end before the start.
	 * Both getters return the mutable Date objects themselves, so a caller that changes one
	 * changes this item.
	 */
	private Date planDeliveryDateEnd;
	
	/**
	 * 订单金额下限
	 */
	private BigDecimal minAmountMoney;
	/**
	 * 订单金额上限
	 */
	private BigDecimal maxAmountMoney;
	
	/**
	 * 购买会员 level
	 */
	private Integer memberLevel;
	
	/**
	 * 收货人省份code
	 */
	private Long provinceId;
	/**
	 * 收货人城市code
	 */
	private Long cityId;
	/**
	 * 收货人区县code
	 */
	private Long districtId;
	
	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public Integer getIsBigFurniture() {
		return isBigFurniture;
	}

	public void setIsBigFurniture(Integer isBigFurniture) {
		this.isBigFurniture = isBigFurniture;
	}
	
	public Integer getIsAirContraband() {
		return isAirContraband;
	}

	public void setIsAirContraband(Integer isAirContraband) {
		this.isAirContraband = isAirContraband;
	}
	
	public Long getSkuCategoryId() {
		return skuCategoryId;
	}

	public void setSkuCategoryId(Long skuCategoryId) {
		this.skuCategoryId = skuCategoryId;
	}
	
	public Date getPlanDeliveryDateStart() {
		return planDeliveryDateStart;
	}

	public void setPlanDeliveryDateStart(Date planDeliveryDateStart) {
		this.planDeliveryDateStart = planDeliveryDateStart;
	}

	public Date getPlanDeliveryDateEnd() {
		return planDeliveryDateEnd;
	}

	public void setPlanDeliveryDateEnd(Date planDeliveryDateEnd) {
		this.planDeliveryDateEnd = planDeliveryDateEnd;
	}

	public BigDecimal getMinAmountMoney() {
		return minAmountMoney;
	}

	public void setMinAmountMoney(BigDecimal minAmountMoney) {
		this.minAmountMoney = minAmountMoney;
	}

	public BigDecimal getMaxAmountMoney() {
		return maxAmountMoney;
	}

	public void setMaxAmountMoney(BigDecimal maxAmountMoney) {
		this.maxAmountMoney = maxAmountMoney;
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

}

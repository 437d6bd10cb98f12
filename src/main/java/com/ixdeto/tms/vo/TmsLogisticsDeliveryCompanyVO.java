/*
 * Carries a delivery company's setup: name, type, status, express type and name, origin warehouse
 * code and name, and package date. It also holds first and additional weight, a billing rule code,
 * a parent id, and its per-region billing rows as TmsLogisticsBillingRuleVO objects. Codes are raw
 * Integers, and weights and dates are raw strings; nothing here converts or validates them.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;
import java.util.List;

public class TmsLogisticsDeliveryCompanyVO extends BaseDO implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long id;
	private String companyName;//快递公司名称
	private Integer companyType;//公司类型：1：直营；2：加盟；3：其他
	private Integer companyStatus;//1：正常；2：删除；3：修改中；4：新增
	private Integer expressType;//快递方式
	private String expressName;//快递方式名称
	private String physicalWarehouseCode;//始发仓库
	private String physicalWarehouseName;
	/**
	 * Package date kept as a String, not a Date, so its format depends on whoever sets it.
	 */
	private String packageDate;//打包日期
	private String firstWeight;//首重
	private String heavyWeight;//续重
	private Integer billingRule;//计费规则：1、首重续重计费；2、首重计费；3：方形件
	/**
	 * Parent id as a plain Long; no relation to id is enforced here.
	 */
	private Long parentId;
	/**
	 * The field name starts with a capital letter; the accessors expose it under the bean property
	 * tmsLogisticsBillingRuleVOList.
	 */
	private List<TmsLogisticsBillingRuleVO> TmsLogisticsBillingRuleVOList;
	/**
	 * Static accessor returning the fixed serialization version.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public List<TmsLogisticsBillingRuleVO> getTmsLogisticsBillingRuleVOList() {
		return TmsLogisticsBillingRuleVOList;
	}
	public void setTmsLogisticsBillingRuleVOList(
			List<TmsLogisticsBillingRuleVO> tmsLogisticsBillingRuleVOList) {
		// Assigns without this: the parameter differs from the field only in the case of its first
		// letter, so the unqualified name on the left resolves to the field.
		TmsLogisticsBillingRuleVOList = tmsLogisticsBillingRuleVOList;
	}
	public String getPhysicalWarehouseName() {
		return physicalWarehouseName;
	}
	public void setPhysicalWarehouseName(String physicalWarehouseName) {
		this.physicalWarehouseName = physicalWarehouseName;
	}
	public String getExpressName() {
		return expressName;
	}
	public void setExpressName(String expressName) {
		this.expressName = expressName;
	}
	public Integer getExpressType() {
		return expressType;
	}
	public void setExpressType(Integer expressType) {
		this.expressType = expressType;
	}
	public String getPhysicalWarehouseCode() {
		return physicalWarehouseCode;
	}
	public void setPhysicalWarehouseCode(String physicalWarehouseCode) {
		this.physicalWarehouseCode = physicalWarehouseCode;
	}
	public String getPackageDate() {
		return packageDate;
	}
	public void setPackageDate(String packageDate) {
		this.packageDate = packageDate;
	}
	public String getFirstWeight() {
		return firstWeight;
	}
	public void setFirstWeight(String firstWeight) {
		this.firstWeight = firstWeight;
	}
	public String getHeavyWeight() {
		return heavyWeight;
	}
	public void setHeavyWeight(String heavyWeight) {
		this.heavyWeight = heavyWeight;
	}
	public Integer getBillingRule() {
		return billingRule;
	}
	public void setBillingRule(Integer billingRule) {
		this.billingRule = billingRule;
	}
	public Long getParentId() {
		return parentId;
	}
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public Integer getCompanyType() {
		return companyType;
	}
	public void setCompanyType(Integer companyType) {
		this.companyType = companyType;
	}
	public Integer getCompanyStatus() {
		return companyStatus;
	}
	public void setCompanyStatus(Integer companyStatus) {
		this.companyStatus = companyStatus;
	}	
	
}

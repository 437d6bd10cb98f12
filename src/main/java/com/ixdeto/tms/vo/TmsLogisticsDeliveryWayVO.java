/*
 * Carries one delivery-way record between layers as a plain serializable bean. It holds a
 * logistics company reference, the delivery way code and name, several related id fields, a
 * warehouse, a status, a package date, two weight strings, a billing rule code and a list of
 * billing rule objects. Every accessor only reads or writes its own field, with no validation,
 * conversion or derived value, so any consistency between fields is left to the code that fills
 * the object. It extends BaseDO, so it can be passed wherever that type is expected.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;
import java.util.List;

public class TmsLogisticsDeliveryWayVO extends BaseDO implements Serializable {
    /**
     * Fixed at 1, so the serialized form keeps the same id across field changes unless this number
     * is raised by hand.
     */
    private static final long serialVersionUID = 1L;
    
    private Long id;

    private Long logisticsCompanyId;

    private Integer deliveryWay;

    private String deliveryName;
    
    /**
     * ldwlId, logisticsDeliveryWayId and logisticsDeliveryWayLineId are three independent fields;
     * setting one never fills or checks the others.
     */
    private Long ldwlId;
    
    private Long logisticsDeliveryWayId;
    
    private Long logisticsDeliveryWayLineId;
    
    private String physicalWarehouse;
    
    private Integer deliveryStatus;
    
    /**
     * 打包日期
     */
    private String packageDate;
    
    /**
     * Both weights are kept as raw strings, so any numeric parsing or unit handling happens
     * wherever they are read, and a non-numeric value is stored as given.
     */
    private String firstWeight;
    
    private String heavyWeight;
    
    private Integer billingRule;
    
    /**
     * billingRule and this list are not tied together here; the getter hands back the same list
     * instance that was set, so changes made through it are seen by this object, and it stays null
     * until set.
     */
    private List<TmsLogisticsBillingRuleVO> tmsLogisticsBillingRuleVOList;
    
    public Long getLogisticsDeliveryWayLineId() {
		return logisticsDeliveryWayLineId;
	}

	public void setLogisticsDeliveryWayLineId(Long logisticsDeliveryWayLineId) {
		this.logisticsDeliveryWayLineId = logisticsDeliveryWayLineId;
	}

	public List<TmsLogisticsBillingRuleVO> getTmsLogisticsBillingRuleVOList() {
		return tmsLogisticsBillingRuleVOList;
	}

	public void setTmsLogisticsBillingRuleVOList(
			List<TmsLogisticsBillingRuleVO> tmsLogisticsBillingRuleVOList) {
		this.tmsLogisticsBillingRuleVOList = tmsLogisticsBillingRuleVOList;
	}
	
	public Long getLdwlId() {
		return ldwlId;
	}

	public void setLdwlId(Long ldwlId) {
		this.ldwlId = ldwlId;
	}
	
	public Long getLogisticsDeliveryWayId() {
		return logisticsDeliveryWayId;
	}

	public void setLogisticsDeliveryWayId(Long logisticsDeliveryWayId) {
		this.logisticsDeliveryWayId = logisticsDeliveryWayId;
	}
	
    public String getPhysicalWarehouse() {
		return physicalWarehouse;
	}

	public void setPhysicalWarehouse(String physicalWarehouse) {
		this.physicalWarehouse = physicalWarehouse;
	}
	
	public Integer getDeliveryStatus() {
		return deliveryStatus;
	}

	public void setDeliveryStatus(Integer deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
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
	
	/**
	 * Static accessor for the constant above; it always returns 1 and does not depend on any
	 * instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLogisticsCompanyId() {
        return logisticsCompanyId;
    }

    public void setLogisticsCompanyId(Long logisticsCompanyId) {
        this.logisticsCompanyId = logisticsCompanyId;
    }

    public Integer getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(Integer deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }
    
}

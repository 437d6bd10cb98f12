/*
 * Carries one bill record as a single bean. It holds the bill type, command code, express number
 * and type, company type, bill date and time, origin and destination, package weight, payment
 * amount, match state and type, and a remark. It also holds a planned delivery date and time range
 * and a page start offset. It extends BaseQueryCond, so it is usable wherever that type is
 * expected. All accessors store or return fields unchanged, with no parsing or validation.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseQueryCond;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TmsLogisticsSfBillVO extends BaseQueryCond implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private Integer billType;

    private String commandCode;

    private String expressNo;

    private String expressType;

    private Integer companyType;

    /**
     * The bill date is a Date while billTime is a separate String; they are never combined or
     * checked against each other here.
     */
    private Date billDate;
    
    private String billTime;
    
    private String originatPlace;
    
    private String destination;
    
    /**
     * Weight is kept as text, unlike payAmount, which is a BigDecimal and so holds exact decimal
     * amounts without floating-point rounding.
     */
    private String packageWeight;
    
    private BigDecimal payAmount;
    
    private Integer matchState;
    
    private Integer matchType;
    
    private String remark;
    
    /**
     * The planned delivery range is split into Date bounds and String time bounds; the four fields
     * are independent, and none of them is required.
     */
    private Date planedDeliveryDateStart;
    
    private Date planedDeliveryDateEnd;
    
    private String planedDeliveryTimeStart;
    
    private String planedDeliveryTimeEnd;
    
    /**
     * A primitive int, so it reads 0 when never set, while every other instance field here is an
     * object that reads null.
     */
    private int pageStart;
    
    public int getPageStart() {
		return pageStart;
	}

	public void setPageStart(int pageStart) {
		this.pageStart = pageStart;
	}

	public String getPlanedDeliveryTimeStart() {
		return planedDeliveryTimeStart;
	}

	public void setPlanedDeliveryTimeStart(String planedDeliveryTimeStart) {
		this.planedDeliveryTimeStart = planedDeliveryTimeStart;
	}
	
	public String getPlanedDeliveryTimeEnd() {
		return planedDeliveryTimeEnd;
	}

	public void setPlanedDeliveryTimeEnd(String planedDeliveryTimeEnd) {
		this.planedDeliveryTimeEnd = planedDeliveryTimeEnd;
	}

	public Integer getMatchType() {
		return matchType;
	}

	public void setMatchType(Integer matchType) {
		this.matchType = matchType;
	}
	
	public String getBillTime() {
		return billTime;
	}

	public void setBillTime(String billTime) {
		this.billTime = billTime;
	}

	public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Static accessor for the constant serialVersionUID; it returns 1 regardless of instance.
     */
    public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Integer getBillType() {
        return billType;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public String getCommandCode() {
        return commandCode;
    }

    public void setCommandCode(String commandCode) {
        this.commandCode = commandCode;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public Integer getCompanyType() {
        return companyType;
    }

    public void setCompanyType(Integer companyType) {
        this.companyType = companyType;
    }

    public Date getBillDate() {
        return billDate;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

	public String getOriginatPlace() {
		return originatPlace;
	}

	public void setOriginatPlace(String originatPlace) {
		this.originatPlace = originatPlace;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getPackageWeight() {
		return packageWeight;
	}

	public void setPackageWeight(String packageWeight) {
		this.packageWeight = packageWeight;
	}

	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public Integer getMatchState() {
		return matchState;
	}

	public void setMatchState(Integer matchState) {
		this.matchState = matchState;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getPlanedDeliveryDateStart() {
		return planedDeliveryDateStart;
	}

	public void setPlanedDeliveryDateStart(Date planedDeliveryDateStart) {
		this.planedDeliveryDateStart = planedDeliveryDateStart;
	}

	public Date getPlanedDeliveryDateEnd() {
		return planedDeliveryDateEnd;
	}

	public void setPlanedDeliveryDateEnd(Date planedDeliveryDateEnd) {
		this.planedDeliveryDateEnd = planedDeliveryDateEnd;
	}
}

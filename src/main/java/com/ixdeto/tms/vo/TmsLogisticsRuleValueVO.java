/*
 * Holds one value entry of a logistics basic rule: the owning basic rule id, two value strings
 * each paired with a display name, and an express type code. It is a plain bean extending BaseDO
 * whose accessors only copy fields in and out.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

public class TmsLogisticsRuleValueVO extends BaseDO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long basicRuleId;

    private String ruleValueOne;

    private String ruleValueOneName;

    /**
     * The second value and its name are stored independently of the first pair; nothing requires
     * either pair to be filled.
     */
    private String ruleValueTwo;

    private String ruleValueTwoName;

    /**
     * expressType is an Integer here, while TmsLogisticsSfBillVO declares a String of the same
     * name, so moving values between them needs an explicit conversion.
     */
    private Integer expressType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBasicRuleId() {
        return basicRuleId;
    }

    public void setBasicRuleId(Long basicRuleId) {
        this.basicRuleId = basicRuleId;
    }

    public String getRuleValueOne() {
        return ruleValueOne;
    }

    public void setRuleValueOne(String ruleValueOne) {
        this.ruleValueOne = ruleValueOne;
    }

    public String getRuleValueOneName() {
        return ruleValueOneName;
    }

    public void setRuleValueOneName(String ruleValueOneName) {
        this.ruleValueOneName = ruleValueOneName;
    }

    public String getRuleValueTwo() {
        return ruleValueTwo;
    }

    public void setRuleValueTwo(String ruleValueTwo) {
        this.ruleValueTwo = ruleValueTwo;
    }

    public String getRuleValueTwoName() {
        return ruleValueTwoName;
    }

    public void setRuleValueTwoName(String ruleValueTwoName) {
        this.ruleValueTwoName = ruleValueTwoName;
    }

    public Integer getExpressType() {
        return expressType;
    }

    public void setExpressType(Integer expressType) {
        this.expressType = expressType;
    }
    
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
    
}

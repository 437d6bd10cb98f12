/*
 * Holds one special value and its display name attached to a basic rule; the company service
 * inserts these in batches and finds or deletes them by the owning basic rule id.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 快递规则特殊值VO
 */
public class TmsLogisticsRuleValueSpecialVO extends BaseDO implements Serializable {
    private Long id;
    /**
     * Links the entry to its basic rule; the company service test deletes and finds entries by
     * this id alone.
     */
    private Long basicRuleId;
    private String specialValue;
    private String specialValueName;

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

    public String getSpecialValue() {
        return specialValue;
    }

    public void setSpecialValue(String specialValue) {
        this.specialValue = specialValue;
    }

    public String getSpecialValueName() {
        return specialValueName;
    }

    public void setSpecialValueName(String specialValueName) {
        this.specialValueName = specialValueName;
    }
}

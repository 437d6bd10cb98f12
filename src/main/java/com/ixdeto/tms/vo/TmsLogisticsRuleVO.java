/*
 * Carries one logistics rule: a name, a priority and enabled flag that decide which rules are
 * tried and in what order, the express type a successful match hands back, and the conditions an
 * order must meet.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 物流规则VO
 */
public class TmsLogisticsRuleVO extends BaseDO implements Serializable {

    private Long id;

    private String ruleName;

    /**
     * May be null; the service tests expect enabled rules listed in ascending priority, with
     * null-priority rules after all numbered ones.
     */
    private Integer priority;

    private Boolean status;

    private Integer expressType;

    /**
     * Null stands for no conditions; the tests save a rule this way and read it back as null.
     */
    private TmsLogisticsRuleApplicableConditionsVO applicableConditions;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getExpressType() {
        return expressType;
    }

    public void setExpressType(Integer expressType) {
        this.expressType = expressType;
    }

    public TmsLogisticsRuleApplicableConditionsVO getApplicableConditions() {
        return applicableConditions;
    }

    public void setApplicableConditions(TmsLogisticsRuleApplicableConditionsVO applicableConditions) {
        this.applicableConditions = applicableConditions;
    }
}

package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 物流规则VO
 */
public class TmsLogisticsRuleVO extends BaseDO implements Serializable {

    /** 主键 */
    private Long id;

    /** 规则名称 */
    private String ruleName;

    /** 优先级，从小到大 */
    private Integer priority;

    /** 是否启用 */
    private Boolean status;

    /** 指定的配送类型 */
    private Integer expressType;

    /** 适用条件(JSON) */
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

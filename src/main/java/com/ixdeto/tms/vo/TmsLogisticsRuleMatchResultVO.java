/*
 * Holds the outcome of matching one order against logistics rules: the matched rule, or null when
 * none applied, from which the matched flag and the resulting express type are both derived.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 物流规则匹配结果VO
 */
public class TmsLogisticsRuleMatchResultVO extends BaseDO implements Serializable {

    private TmsLogisticsRuleVO rule;

    /** 是否匹配到规则 */
    public boolean isMatched() {
        return rule != null;
    }

    public TmsLogisticsRuleVO getRule() {
        return rule;
    }

    public void setRule(TmsLogisticsRuleVO rule) {
        this.rule = rule;
    }

    /** 规则指定的配送类型 */
    public Integer getExpressType() {
        return rule == null ? null : rule.getExpressType();
    }
}

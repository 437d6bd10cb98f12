/*
 * Typed holder for a logistics rule's extension data: a single list of original express type
 * codes, null until set.
 */
package com.ixdeto.tms.vo;

import java.io.Serializable;
import java.util.List;

public class TmsLogisticsBasicRuleExtFieldVO implements Serializable {
    private List<Integer> originExpressTypes;

    public List<Integer> getOriginExpressTypes() {
        return originExpressTypes;
    }

    public void setOriginExpressTypes(List<Integer> originExpressTypes) {
        this.originExpressTypes = originExpressTypes;
    }
}

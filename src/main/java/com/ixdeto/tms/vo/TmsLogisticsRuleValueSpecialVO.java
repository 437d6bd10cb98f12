package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 快递规则特殊值VO
 */
public class TmsLogisticsRuleValueSpecialVO extends BaseDO implements Serializable {

}

package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 物流规则匹配结果VO
 */
public class TmsLogisticsRuleMatchResultVO extends BaseDO implements Serializable {

}

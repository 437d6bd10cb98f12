package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 物流规则VO
 */
public class TmsLogisticsRuleVO extends BaseDO implements Serializable {

}

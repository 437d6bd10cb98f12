package com.ixdeto.tms.dto;

import java.io.Serializable;

/**
 * 物流规则匹配入参：一个订单
 */
public class TmsLogisticsRuleMatchDto implements Serializable {

}

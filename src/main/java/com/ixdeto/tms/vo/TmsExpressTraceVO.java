package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 物流轨迹VO
 */
public class TmsExpressTraceVO extends BaseDO implements Serializable {

}

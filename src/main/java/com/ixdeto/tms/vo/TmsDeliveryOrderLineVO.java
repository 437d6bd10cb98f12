package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 配送单子单VO
 */
public class TmsDeliveryOrderLineVO extends BaseDO implements Serializable {

}

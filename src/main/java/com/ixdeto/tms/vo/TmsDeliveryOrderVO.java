package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 配送单VO
 */
public class TmsDeliveryOrderVO extends BaseDO implements Serializable {

}

package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 物流单VO
 */
public class TmsExpressOrderVO extends BaseDO implements Serializable {

}

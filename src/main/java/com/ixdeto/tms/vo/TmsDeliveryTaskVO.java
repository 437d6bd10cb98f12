package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 配送任务VO
 */
public class TmsDeliveryTaskVO extends BaseDO implements Serializable {

}

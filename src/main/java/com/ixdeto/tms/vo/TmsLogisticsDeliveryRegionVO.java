package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 快递公司配送区域VO
 */
public class TmsLogisticsDeliveryRegionVO extends BaseDO implements Serializable {

}

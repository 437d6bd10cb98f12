package com.ixdeto.tms.dto;

import java.io.Serializable;

/**
 * 配送车辆查询条件
 */
public class TmsDeliveryTruckQueryDto extends TmsBaseQueryCond implements Serializable {

}

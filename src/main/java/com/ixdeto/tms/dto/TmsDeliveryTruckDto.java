package com.ixdeto.tms.dto;

import com.ixdeto.tms.vo.TmsDeliveryTruckInfoVO;

import java.io.Serializable;

/**
 * 配送车辆dto
 */
public class TmsDeliveryTruckDto extends TmsDeliveryTruckInfoVO implements Serializable {

}

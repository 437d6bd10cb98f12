package com.ixdeto.tms.dto;

import com.ixdeto.tms.vo.TmsDeliveryOrderVO;

import java.io.Serializable;

/**
 * 配送单dto
 */
public class TmsDeliveryOrderDto extends TmsDeliveryOrderVO implements Serializable {

}

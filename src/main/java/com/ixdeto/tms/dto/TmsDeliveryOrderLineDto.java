package com.ixdeto.tms.dto;

import com.ixdeto.tms.vo.TmsDeliveryOrderLineVO;

import java.io.Serializable;

/**
 * 配送单子单dto
 */
public class TmsDeliveryOrderLineDto extends TmsDeliveryOrderLineVO implements Serializable {

}

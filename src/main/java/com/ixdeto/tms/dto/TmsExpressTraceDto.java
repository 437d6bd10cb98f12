package com.ixdeto.tms.dto;

import com.ixdeto.tms.vo.TmsExpressTraceVO;

import java.io.Serializable;

/**
 * 物流轨迹dto
 */
public class TmsExpressTraceDto extends TmsExpressTraceVO implements Serializable {

}

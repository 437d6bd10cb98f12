package com.ixdeto.tms.dto;

import com.ixdeto.tms.vo.TmsExpressOrderVO;

import java.io.Serializable;

/**
 * 物流单dto
 */
public class TmsExpressOrderDto extends TmsExpressOrderVO implements Serializable {

}

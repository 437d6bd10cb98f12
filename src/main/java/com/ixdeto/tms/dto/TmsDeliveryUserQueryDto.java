package com.ixdeto.tms.dto;

import java.io.Serializable;

/**
 * 配送员查询条件
 */
public class TmsDeliveryUserQueryDto extends TmsBaseQueryCond implements Serializable {

}

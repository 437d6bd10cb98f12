package com.ixdeto.tms.dto;

import java.io.Serializable;

/**
 * 配送单查询条件
 */
public class TmsDeliveryOrderQueryDto extends TmsBaseQueryCond implements Serializable {

}

package com.ixdeto.tms.dto;

import java.io.Serializable;

/**
 * 配送单子单查询条件
 */
public class TmsDeliveryOrderLineQueryDto extends TmsBaseQueryCond implements Serializable {

}

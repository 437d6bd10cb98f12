package com.ixdeto.tms.dto;

import java.io.Serializable;

/**
 * 配送任务查询条件
 */
public class TmsDeliveryTaskQueryDto extends TmsBaseQueryCond implements Serializable {

}

package com.ixdeto.tms.dto;

import com.ixdeto.common.BaseQueryCond;

import java.io.Serializable;

/**
 * TMS查询条件基类
 */
public class TmsBaseQueryCond extends BaseQueryCond implements Serializable {

}

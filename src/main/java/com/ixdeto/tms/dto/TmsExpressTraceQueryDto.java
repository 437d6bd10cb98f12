/*
 * Filter for logistics traces holding a single express code, plus the paging values inherited
 * through TmsBaseQueryCond.
 */
package com.ixdeto.tms.dto;

import java.io.Serializable;

/**
 * 物流轨迹查询条件
 */
public class TmsExpressTraceQueryDto extends TmsBaseQueryCond implements Serializable {

    private String expressCode;

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }
}

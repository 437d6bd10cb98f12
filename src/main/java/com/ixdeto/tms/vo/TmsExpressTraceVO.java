/*
 * Mutable bean for one tracking event of a shipment. BeanPropertyRowMapper fills it from
 * tms_express_trace rows when traces are listed, with trace_time going into traceTime.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;
import java.util.Date;

/**
 * 物流轨迹VO
 */
public class TmsExpressTraceVO extends BaseDO implements Serializable {

    private String expressCode;

    private String traceDesc;

    private Date traceTime;

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getTraceDesc() {
        return traceDesc;
    }

    public void setTraceDesc(String traceDesc) {
        this.traceDesc = traceDesc;
    }

    public Date getTraceTime() {
        return traceTime;
    }

    public void setTraceTime(Date traceTime) {
        this.traceTime = traceTime;
    }
}

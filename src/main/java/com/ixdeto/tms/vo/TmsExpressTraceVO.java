package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;
import java.util.Date;

/**
 * 物流轨迹VO
 */
public class TmsExpressTraceVO extends BaseDO implements Serializable {

    /** <p>物流单号</p> */
    private String expressCode;

    /** <p>物流动作</p> */
    private String traceDesc;

    /** <p>动作时间</p> */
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

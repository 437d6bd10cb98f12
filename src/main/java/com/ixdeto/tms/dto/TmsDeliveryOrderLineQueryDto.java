/*
 * Filter for delivery order lines; TmsJdbcSupport.where turns each non-empty field into an
 * equality, so deliveryOrderId and status give t.delivery_order_id = :deliveryOrderId AND t.status
 * = :status.
 */
package com.ixdeto.tms.dto;

import java.io.Serializable;

/**
 * 配送单子单查询条件
 */
public class TmsDeliveryOrderLineQueryDto extends TmsBaseQueryCond implements Serializable {

    private Long deliveryOrderId;

    private String expressCode;

    private Integer status;

    public Long getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public void setDeliveryOrderId(Long deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

/*
 * Filter for delivery orders; each non-empty field becomes an equality on t.delivery_truck_id or
 * t.status, and only these declared fields count, never inherited paging values.
 */
package com.ixdeto.tms.dto;

import java.io.Serializable;

/**
 * 配送单查询条件
 */
public class TmsDeliveryOrderQueryDto extends TmsBaseQueryCond implements Serializable {

    private Long deliveryTruckId;

    private Integer status;

    public Long getDeliveryTruckId() {
        return deliveryTruckId;
    }

    public void setDeliveryTruckId(Long deliveryTruckId) {
        this.deliveryTruckId = deliveryTruckId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

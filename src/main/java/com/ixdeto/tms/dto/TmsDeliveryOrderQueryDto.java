package com.ixdeto.tms.dto;

import java.io.Serializable;

/**
 * 配送单查询条件
 */
public class TmsDeliveryOrderQueryDto extends TmsBaseQueryCond implements Serializable {

    private String deliveryOrderCode;

    private Long deliveryTruckId;

    private Integer status;

    public String getDeliveryOrderCode() {
        return deliveryOrderCode;
    }

    public void setDeliveryOrderCode(String deliveryOrderCode) {
        this.deliveryOrderCode = deliveryOrderCode;
    }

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

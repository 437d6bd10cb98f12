/*
 * Filter for delivery tasks; the delivery order service builds one with only deliveryOrderId set
 * to load an order's tasks. Fields are independent and each one left null adds no constraint of
 * its own.
 */
package com.ixdeto.tms.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 配送任务查询条件
 */
public class TmsDeliveryTaskQueryDto extends TmsBaseQueryCond implements Serializable {

    /**
     * Passed through TmsJdbcSupport.where, any collection field becomes t.id IN (...) whatever its
     * name, so this list matches task ids while the other fields match single columns.
     */
    private List<Long> ids;

    private String expressCode;

    private Integer status;

    private Long deliveryOrderId;

    private Long deliveryTruckId;

    private Long deliveryStaffId;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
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

    public Long getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public void setDeliveryOrderId(Long deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public Long getDeliveryTruckId() {
        return deliveryTruckId;
    }

    public void setDeliveryTruckId(Long deliveryTruckId) {
        this.deliveryTruckId = deliveryTruckId;
    }

    public Long getDeliveryStaffId() {
        return deliveryStaffId;
    }

    public void setDeliveryStaffId(Long deliveryStaffId) {
        this.deliveryStaffId = deliveryStaffId;
    }
}

/*
 * Filter values for delivery trucks: plate number, availability status, usage status and warehouse
 * id, plus the paging values inherited through TmsBaseQueryCond.
 */
package com.ixdeto.tms.dto;

import java.io.Serializable;

/**
 * 配送车辆查询条件
 */
public class TmsDeliveryTruckQueryDto extends TmsBaseQueryCond implements Serializable {

    private String plateNumber;

    /**
     * Availability; the delivery order service accepts a truck only when its status equals
     * AvailableEnum.AVAILABLE.
     */
    private Integer status;

    /**
     * Usage, kept apart from availability; the delivery order service compares it to
     * TruckUsageStatusEnum.IN_USE.
     */
    private Integer deliveryStatus;

    private Long physicalWarehouseId;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public Long getPhysicalWarehouseId() {
        return physicalWarehouseId;
    }

    public void setPhysicalWarehouseId(Long physicalWarehouseId) {
        this.physicalWarehouseId = physicalWarehouseId;
    }
}

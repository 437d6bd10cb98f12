/*
 * Mutable bean for one delivery task. It holds the task's shipment code and status, its links to
 * an order, truck and staff member, two parcel counts and a departure time. Every field is boxed
 * and starts null, so an unset value stays distinct from zero.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;
import java.util.Date;

/**
 * 配送任务VO
 */
public class TmsDeliveryTaskVO extends BaseDO implements Serializable {

    private Long id;

    private String expressCode;

    private Integer status;

    private Long deliveryOrderId;

    private Long deliveryTruckId;

    private Long deliveryStaffId;

    private Integer parcelQuantity;

    private Integer pieceConfirmed;

    /**
     * The Date is shared rather than copied, so changing the returned object changes this VO.
     */
    private Date departureTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Integer getParcelQuantity() {
        return parcelQuantity;
    }

    public void setParcelQuantity(Integer parcelQuantity) {
        this.parcelQuantity = parcelQuantity;
    }

    public Integer getPieceConfirmed() {
        return pieceConfirmed;
    }

    public void setPieceConfirmed(Integer pieceConfirmed) {
        this.pieceConfirmed = pieceConfirmed;
    }

    public Date getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(Date departureTime) {
        this.departureTime = departureTime;
    }
}

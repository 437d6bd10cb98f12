package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;
import java.util.Date;

/**
 * 配送任务VO
 */
public class TmsDeliveryTaskVO extends BaseDO implements Serializable {

    /** <p>主键</p> */
    private Long id;

    /** <p>物流单号</p> */
    private String expressCode;

    /** <p>任务状态</p> */
    private Integer status;

    /** <p>配送单ID</p> */
    private Long deliveryOrderId;

    /** <p>配送车辆ID</p> */
    private Long deliveryTruckId;

    /** <p>配送员ID</p> */
    private Long deliveryStaffId;

    /** <p>包裹数量</p> */
    private Integer parcelQuantity;

    /** <p>是否已点件（0否 1是）</p> */
    private Integer pieceConfirmed;

    /** <p>发运时间</p> */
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

/*
 * Mutable bean for a delivery order header: its code, truck and staff ids, status, departure time,
 * plate number and staff name, plus the list of its task VOs. Getters and setters pass references
 * straight through, with no checks or copies.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;
import java.util.List;
import java.util.Date;

/**
 * 配送单VO
 */
public class TmsDeliveryOrderVO extends BaseDO implements Serializable {

    private Long id;

    private String deliveryOrderCode;

    private Long deliveryTruckId;

    private Long deliveryStaffId;

    /**
     * Status is a plain Integer code, and this class gives its values no meaning or range.
     */
    private Integer status;

    /**
     * departureTime is a mutable java.util.Date shared with whoever set it, so changing the
     * returned Date changes this VO.
     */
    private Date departureTime;

    private String plateNumber;

    private String deliveryStaffName;

    /**
     * The list is stored as given and starts null. Changes made to it through the getter are seen
     * here.
     */
    private List<TmsDeliveryTaskVO> deliveryTaskVOList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Long getDeliveryStaffId() {
        return deliveryStaffId;
    }

    public void setDeliveryStaffId(Long deliveryStaffId) {
        this.deliveryStaffId = deliveryStaffId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(Date departureTime) {
        this.departureTime = departureTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getDeliveryStaffName() {
        return deliveryStaffName;
    }

    public void setDeliveryStaffName(String deliveryStaffName) {
        this.deliveryStaffName = deliveryStaffName;
    }

    public List<TmsDeliveryTaskVO> getDeliveryTaskVOList() {
        return deliveryTaskVOList;
    }

    public void setDeliveryTaskVOList(List<TmsDeliveryTaskVO> deliveryTaskVOList) {
        this.deliveryTaskVOList = deliveryTaskVOList;
    }
}

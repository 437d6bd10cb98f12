package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;
import java.util.List;
import java.util.Date;

/**
 * 配送单VO
 */
public class TmsDeliveryOrderVO extends BaseDO implements Serializable {

    /** <p>主键</p> */
    private Long id;

    /** <p>配送单号</p> */
    private String deliveryOrderCode;

    /** <p>配送车辆ID</p> */
    private Long deliveryTruckId;

    /** <p>配送员ID</p> */
    private Long deliveryStaffId;

    /** <p>配送单状态</p> */
    private Integer status;

    /** <p>发运时间</p> */
    private Date departureTime;

    /** <p>车牌号</p> */
    private String plateNumber;

    /** <p>配送员姓名</p> */
    private String deliveryStaffName;

    /** <p>配送任务</p> */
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

/*
 * Holds one grouped count row for delivery tasks: the number of tasks (amount) in one task status
 * for a truck and staff member. It extends BaseDO and is Serializable but declares no
 * serialVersionUID, so the runtime computes one from the class shape.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 配送司机任务统计类
 *
 */
public class TmsDeliveryTaskCountVO extends BaseDO implements Serializable {

    /**  
     * <p>Description:任务状态 </p>  
     */   
    private Integer taskStatus;

    /**  
     * <p>Description:统计数量 </p>  
     */   
    private Integer amount;
    /**
     * <p>配送司机车辆唯一标识</p>
     */
    private Long deliveryTruckId;
    /**
     * <p>配送司机唯一标识</p>
     */
    private Long deliveryStaffId;

    public Integer getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * Boxed Integer: null when the count was never set, not zero.
     */
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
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

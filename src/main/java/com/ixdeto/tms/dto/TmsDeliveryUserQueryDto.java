/*
 * Filter values for delivery staff: name, mobile, availability status, warehouse id and
 * ascription, plus the paging values inherited through TmsBaseQueryCond; all are boxed or
 * reference types, so null means unset rather than zero.
 */
package com.ixdeto.tms.dto;

import java.io.Serializable;

/**
 * 配送员查询条件
 */
public class TmsDeliveryUserQueryDto extends TmsBaseQueryCond implements Serializable {

    private String userName;

    private String userMobile;

    /**
     * Availability; the delivery order service accepts a staff member only when status equals
     * AvailableEnum.AVAILABLE, and tracks free or delivering separately as a work status.
     */
    private Integer status;

    private Long physicalWarehouseId;

    private Integer userAscription;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getPhysicalWarehouseId() {
        return physicalWarehouseId;
    }

    public void setPhysicalWarehouseId(Long physicalWarehouseId) {
        this.physicalWarehouseId = physicalWarehouseId;
    }

    public Integer getUserAscription() {
        return userAscription;
    }

    public void setUserAscription(Integer userAscription) {
        this.userAscription = userAscription;
    }
}

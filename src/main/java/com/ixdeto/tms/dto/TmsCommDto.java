/*
 * A mutable carrier that bundles a truck plate number and id, a delivery order id and code, an
 * express code, a check type and a boolean flag, so that services can pass several values in one
 * argument. TRUCK_PLATE_NUMBER and DELIVERY_ORDER_CODE hold the same text as the names of two
 * fields. DELIVERY_TASK names no field here.
 */
package com.ixdeto.tms.dto;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 配送通用中间dto
 * 用于各个service多个参数传递
 * @Title: TmsCommDto.java
 */
public class TmsCommDto extends BaseDO implements Serializable {

    private String truckPlateNumber;

    private Long truckPlateId;

    private Long deliveryOrderId;

    private String deliveryOrderCode;

    private String expressCode;

    private String checkType;

    /**
     * A primitive boolean, so it is false until setRF is called and can never be null.
     */
    private boolean isRF;


    public static String TRUCK_PLATE_NUMBER = "truckPlateNumber";

    public static String DELIVERY_ORDER_CODE = "deliveryOrderCode";

    public static String DELIVERY_TASK = "deliveryTask";


    public String getTruckPlateNumber() {
        return truckPlateNumber;
    }

    public void setTruckPlateNumber(String truckPlateNumber) {
        this.truckPlateNumber = truckPlateNumber;
    }

    public Long getTruckPlateId() {
        return truckPlateId;
    }

    public void setTruckPlateId(Long truckPlateId) {
        this.truckPlateId = truckPlateId;
    }

    public Long getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public void setDeliveryOrderId(Long deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public String getDeliveryOrderCode() {
        return deliveryOrderCode;
    }

    public void setDeliveryOrderCode(String deliveryOrderCode) {
        this.deliveryOrderCode = deliveryOrderCode;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    /**
     * Under JavaBeans rules, the accessors isRF and setRF expose this flag as a property named
     * "RF", not "isRF".
     */
    public boolean isRF() {
        return isRF;
    }

    public void setRF(boolean RF) {
        isRF = RF;
    }
}

/*
 * Delivery order codes 1 to 4 in the order CREATED, DEPARTED, FINISHED, CANCELLED; the order
 * service relies on this numeric order, treating any code below FINISHED as still holding its
 * truck and staff.
 */
package com.ixdeto.tms.enums;

/**
 * 配送单状态
 */
public enum DeliveryOrderStatusEnum {
    CREATED(1, "已创建"),
    DEPARTED(2, "已发运"),
    FINISHED(3, "已完成"),
    CANCELLED(4, "已作废");

    private Integer code;
    private String name;

    DeliveryOrderStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null for an unknown or null code.
     */
    public static DeliveryOrderStatusEnum getEnumByCode(Integer code) {
        for (DeliveryOrderStatusEnum value : DeliveryOrderStatusEnum.values()) {
            // The code lives on the constant, so a null argument matches nothing.
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}

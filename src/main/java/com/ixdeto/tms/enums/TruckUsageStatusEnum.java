/*
 * Truck usage codes, 0 idle and 1 in use; the order service sets IN_USE when an order takes a
 * truck, IDLE when it finishes, is cancelled or switches trucks, and refuses an IN_USE truck for a
 * new order.
 */
package com.ixdeto.tms.enums;

/**
 * 车辆使用状态
 */
public enum TruckUsageStatusEnum {
    IDLE(0, "空闲"),
    IN_USE(1, "使用中");

    private Integer code;
    private String name;

    TruckUsageStatusEnum(Integer code, String name) {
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
    public static TruckUsageStatusEnum getEnumByCode(Integer code) {
        for (TruckUsageStatusEnum value : TruckUsageStatusEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}

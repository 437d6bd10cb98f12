/*
 * Delivery task codes 1 to 8. The order service moves a task from PENDING_DISTRIBUTE to
 * DISTRIBUTED when it joins an order, to IN_DELIVERY at departure, and back to PENDING_DISTRIBUTE
 * when removed; it counts DISTRIBUTED, LOADED and IN_DELIVERY as open.
 */
package com.ixdeto.tms.enums;

/**
 * 配送任务状态
 */
public enum DeliveryTaskStatusEnum {
    PENDING_DISTRIBUTE(1, "待派单"),
    DISTRIBUTED(2, "已派单"),
    LOADED(3, "已装车"),
    IN_DELIVERY(4, "配送中"),
    SIGNED(5, "已签收"),
    REJECTED(6, "已拒收"),
    FAILED(7, "配送失败"),
    CANCELLED(8, "已作废");

    private Integer code;
    private String name;

    DeliveryTaskStatusEnum(Integer code, String name) {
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
    public static DeliveryTaskStatusEnum getEnumByCode(Integer code) {
        for (DeliveryTaskStatusEnum value : DeliveryTaskStatusEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}

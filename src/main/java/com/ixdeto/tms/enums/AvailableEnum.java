/*
 * Availability flag, code 1 available and 0 disabled; the delivery order service accepts a truck
 * or staff member only when its status equals AVAILABLE.
 */
package com.ixdeto.tms.enums;

/**
 * 可用状态
 */
public enum AvailableEnum {
    AVAILABLE(1, "可用"),
    DISABLED(0, "不可用");

    private Integer code;
    private String name;

    AvailableEnum(Integer code, String name) {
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
    public static AvailableEnum getEnumByCode(Integer code) {
        for (AvailableEnum value : AvailableEnum.values()) {
            // equals is called on the constant's own code, so a null argument matches nothing
            // instead of throwing.
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}

/*
 * Staff work codes, 0 free and 1 delivering; the order service sets DELIVERING at departure and
 * FREE on finish, cancel, or staff replacement after departure.
 */
package com.ixdeto.tms.enums;

/**
 * 配送员工作状态
 */
public enum UserWorkStatusEnum {
    FREE(0, "空闲"),
    DELIVERING(1, "配送中");

    private Integer code;
    private String name;

    UserWorkStatusEnum(Integer code, String name) {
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
     * Returns null for an unknown or null code, since equals is called on each constant's code.
     */
    public static UserWorkStatusEnum getEnumByCode(Integer code) {
        for (UserWorkStatusEnum value : UserWorkStatusEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}

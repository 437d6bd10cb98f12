/*
 * Truck ownership codes: 1 for self-owned, 2 for an express company.
 */
package com.ixdeto.tms.enums;

/**
 * 车辆所属
 */
public enum TruckAscriptionEnum {
    SELF(1, "自有"),
    EXPRESS_COMPANY(2, "快递公司");

    /**
     * Boxed Integer, so codes are compared with equals; == on Integer objects is only reliable for
     * cached small values.
     */
    private Integer code;
    private String name;

    TruckAscriptionEnum(Integer code, String name) {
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
    public static TruckAscriptionEnum getEnumByCode(Integer code) {
        for (TruckAscriptionEnum value : TruckAscriptionEnum.values()) {
            // A null code never matches, since equals is called on the constant's code.
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}

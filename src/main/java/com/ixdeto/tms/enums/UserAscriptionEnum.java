/*
 * Staff ascription codes: 1 for self-procured, 2 for procured through an express company.
 */
package com.ixdeto.tms.enums;

/**
 * 配送员所属（人员的归属类型）
 */
public enum UserAscriptionEnum {
    SELF(1, "自采"),
    EXPRESS_COMPANY(2, "快递公司采购");

    private Integer code;
    private String name;

    UserAscriptionEnum(Integer code, String name) {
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
    public static UserAscriptionEnum getEnumByCode(Integer code) {
        for (UserAscriptionEnum value : UserAscriptionEnum.values()) {
            // Equality is checked on the constant's own code, so null and unknown codes both fall
            // through to null.
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}

/*
 * Carrier types, each with an Integer code from 1 to 18 and a display name. Lookups run from a
 * code given as a String to the constant or its name, and from a name to the constant or its code.
 * Each kind of miss has its own fallback: null, an empty string, or 0.
 */
package com.ixdeto.tms.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum TmsExpressTypeEnum {

    SHOP(1,"店送"),
    FEDEX(2,"联邦"),
    SF_AIR(3,"顺丰空运"),
    SF_LAND(4,"顺丰陆运"),
    YTO(5,"圆通"),
    DEPPON(6,"德邦"),
    SF_HAITAO(7,"顺丰海淘"),
    SELF(8,"自送"),
    ZTO(9,"中通"),
    EXFRESH(10,"安鲜达"),
    FLASH_TO_SEND(11,"闪送"),
    SF_COLD_CHAIN(12,"顺丰冷链"),
    STO(13,"申通"),
    YUNDA(14,"韵达"),
    KYE(15,"跨越速运"),
    JD_AIR(16,"京东空运"),
    JD_LAND(17,"京东陆运"),
    JD_JSD(18,"京东即时达"),

    ;

    private Integer code;
    private String name;
    /**
     * An unmodifiable list of all constants in declaration order, built once when the class is
     * initialised.
     */
    public static final List<TmsExpressTypeEnum> ALL_ENUMS = Collections.unmodifiableList(Arrays.asList(values()));

    TmsExpressTypeEnum(Integer code, String name){
        this.code = code;
        this.name = name;
    }

    /**
     * Compares the decimal text of each code with the argument. "3" finds SF_AIR, while "03" or "
     * 3" find nothing and return null, as does a null argument.
     */
    public static TmsExpressTypeEnum getEnumByCode(String code){
        for(TmsExpressTypeEnum expressType : TmsExpressTypeEnum.values()){
            if(expressType.getCode().toString().equals(code)){
                return expressType;
            }
        }
        return null;
    }

    /**
     * Returns an empty string rather than null for an unknown code, so callers can use the result
     * without a null check.
     */
    public static String getNameByCode(String code){
        TmsExpressTypeEnum type = getEnumByCode(code);
        if(type!=null){
            return type.getName();
        }

        return "";
    }

    public static TmsExpressTypeEnum getEnumByName(String name){
        for(TmsExpressTypeEnum expressType : TmsExpressTypeEnum.values()){
            if(expressType.getName().equals(name)){
                return expressType;
            }
        }
        return null;
    }

    /**
     * Returns 0 for an unknown name. No constant uses code 0, so the value can be tested as "not
     * found".
     */
    public static Integer getCodeByName(String name){
        TmsExpressTypeEnum type = getEnumByName(name);
        if(type!=null){
            return type.getCode();
        }
        return 0 ;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * These setters change the single shared constant, so every later lookup by code or name in
     * the same JVM sees the new value.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

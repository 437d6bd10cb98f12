/*
 * A plain serializable holder for one SKU's code, two Integer flag values and a category id, with
 * only getters and setters.
 */
package com.ixdeto.tms.dto;

import java.io.Serializable;

public class TmsLogisticsRuleSkuMatchDto implements Serializable {
    private String skuCode;
    /**
     * Both flags are boxed Integers, so an unset flag reads as null rather than 0, and callers
     * that unbox or compare them must handle null.
     */
    private Integer isBigFurniture;
    private Integer isAirContraband;
    private Long skuCategoryId;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public Integer getIsBigFurniture() {
        return isBigFurniture;
    }

    public void setIsBigFurniture(Integer isBigFurniture) {
        this.isBigFurniture = isBigFurniture;
    }

    public Integer getIsAirContraband() {
        return isAirContraband;
    }

    public void setIsAirContraband(Integer isAirContraband) {
        this.isAirContraband = isAirContraband;
    }

    public Long getSkuCategoryId() {
        return skuCategoryId;
    }

    public void setSkuCategoryId(Long skuCategoryId) {
        this.skuCategoryId = skuCategoryId;
    }
}

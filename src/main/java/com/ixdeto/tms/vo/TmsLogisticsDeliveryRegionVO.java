/*
 * Mutable bean for a delivery area of a logistics company. When it is passed to the company
 * service's find or delete, each property it sets becomes an equality filter on the snake_case
 * column, for example regionCode on region_code, and null properties are ignored.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 快递公司配送区域VO
 */
public class TmsLogisticsDeliveryRegionVO extends BaseDO implements Serializable {
    private Long id;
    private Long logisticsCompanyId;
    private String regionCode;
    private String regionName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLogisticsCompanyId() {
        return logisticsCompanyId;
    }

    public void setLogisticsCompanyId(Long logisticsCompanyId) {
        this.logisticsCompanyId = logisticsCompanyId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}

/*
 * Carries one billing row for a logistics company and region: first-weight price,
 * additional-weight price and volumetric weight. Prices are stored as strings, so callers must
 * parse them before any arithmetic, and no format is checked here.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

public class TmsLogisticsBillingRuleVO extends BaseDO implements Serializable  {
	private static final long serialVersionUID = 1L;
	private Long id;
	/**
	 * Links the row to its company; TmsLogisticsDeliveryCompanyVO holds these rows in its billing
	 * rule list.
	 */
	private Long logisticsCompanyId;
	private String region;//大区
	private String firstPrice;//首重
	private String heavyPrice;//续重
	private String volumeWerght;//抛重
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
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getFirstPrice() {
		return firstPrice;
	}
	public void setFirstPrice(String firstPrice) {
		this.firstPrice = firstPrice;
	}
	public String getHeavyPrice() {
		return heavyPrice;
	}
	public void setHeavyPrice(String heavyPrice) {
		this.heavyPrice = heavyPrice;
	}
	public String getVolumeWerght() {
		return volumeWerght;
	}
	public void setVolumeWerght(String volumeWerght) {
		this.volumeWerght = volumeWerght;
	}
	/**
	 * Static accessor returning the fixed serialization version 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}

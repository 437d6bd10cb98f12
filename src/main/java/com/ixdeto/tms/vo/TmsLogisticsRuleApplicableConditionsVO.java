/*
 * Groups the conditions under which a logistics rule applies: channel codes, three sets of type
 * codes that each allow several values, and a list of special-condition items. Accessors store and
 * return the collections by reference, so callers share and can change them, and each stays null
 * until set.
 */
package com.ixdeto.tms.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure and any field
 * change alters it; the stored sets and list must also be serializable implementations for
 * serialization to succeed.
 */
public class TmsLogisticsRuleApplicableConditionsVO implements Serializable {
    
    /**
     * 渠道编码集合
     */
    private Set<String> channelCodes;
    
    /**
     * 销售单类型，多选
     */
	private Set<Integer> salesOrderTypes;
	
    /**
     * 订单类型，多选
     */
	private Set<Integer> orderTypes;
	
    /**
     * 配送类型，多选
     */
	private Set<Integer> expressTypes;
	
    /**
     * 特殊情况，可以配置多个
     */
    private List<TmsLogisticsRuleApplicableSpecialConditionItemVO> specialItemList;
    
    public Set<String> getChannelCodes() {
		return channelCodes;
	}

	public void setChannelCodes(Set<String> channelCodes) {
		this.channelCodes = channelCodes;
	}

	public Set<Integer> getSalesOrderTypes() {
		return salesOrderTypes;
	}

	public void setSalesOrderTypes(Set<Integer> salesOrderTypes) {
		this.salesOrderTypes = salesOrderTypes;
	}

	public Set<Integer> getOrderTypes() {
		return orderTypes;
	}

	public void setOrderTypes(Set<Integer> orderTypes) {
		this.orderTypes = orderTypes;
	}

	public Set<Integer> getExpressTypes() {
		return expressTypes;
	}

	public void setExpressTypes(Set<Integer> expressTypes) {
		this.expressTypes = expressTypes;
	}

	public List<TmsLogisticsRuleApplicableSpecialConditionItemVO> getSpecialItemList() {
		return specialItemList;
	}

	public void setSpecialItemList(
			List<TmsLogisticsRuleApplicableSpecialConditionItemVO> specialItemList) {
		this.specialItemList = specialItemList;
	}
}

/*
 * Carries one basic logistics rule with its type, scope (sales order type, channel codes),
 * priority, lifecycle status, validity window and express settings. It also holds child lists of
 * normal and special rule values. Several facts appear in more than one form: a Date window and
 * string time bounds, a single express type, a comma-separated string and an Integer list, and
 * original express types both directly and inside extVO. This class keeps none of them in step, so
 * callers must fill and read the same form.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TmsLogisticsBasicRuleVO extends BaseDO implements Serializable {
    /**
     * Fixed serialization version: serialized forms stay compatible while it is unchanged.
     * getSerialversionuid also exposes it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 规则类型0：普通1：特殊
     */
    private Integer ruleType;

    /**
     * 适用订单类型 NORMAL:普通
     */
    private String applySalesOrderType;

    /**
     * 适用渠道编码列表TM_WEBSITE:官网渠道TM_1:天猫渠道TM_2:赠送
     */
    private String applyChannelCode;

    /**
     * 规则名称
     */
    private String ruleName;

    /**
     * 优先级，从小到达
     */
    private Integer priority;

    /**
     * 1:未生效(待生效),2:等待中,3:中止,4:生效中,5:过期(已结束)
     */
    private Integer ruleStatus;

    /**
     * 规则描述
     */
    private String ruleDesc;

    /**
     * 特殊情况类型：1:充值订单; 默认0
     */
    private Integer specialType;

    /**
     * 规则开始时间
     */
    private Date ruleBeginTime;

    /**
     * 规则结束时间
     */
    private Date ruleEndTime;
    //快递规则开始时间
    private String ruleTimeBegin;
    //快递规则截单时间，时
    private String ruleTimeEnd;
    /**
     * 快递方式
     */
    private Integer expressType;
    //快递方式，逗号分割
    private String  expressTypes;
    //扩展字段
    private String  ext1;
    //快递方式，非JQKA且非顺丰时效
    private List<Integer> originExpressTypes;
    /**
     * Structured extension object with its own originExpressTypes list, separate from the field
     * above; nothing here copies between them or derives either from ext1.
     */
    private TmsLogisticsBasicRuleExtFieldVO extVO;
    /**
     * 快递规则
     */
    private List<TmsLogisticsRuleValueVO> tmsLogisticsRuleValueVOList;

	/**
	 * Comma-separated express types as one string; this class does not parse it or check it
	 * against expressType or originExpressTypes.
	 */
	public String getExpressTypes() {
		return expressTypes;
	}

	public void setExpressTypes(String expressTypes) {
		this.expressTypes = expressTypes;
	}
    
	
	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

    public List<Integer> getOriginExpressTypes() {
        return originExpressTypes;
    }

    public void setOriginExpressTypes(List<Integer> originExpressTypes) {
        this.originExpressTypes = originExpressTypes;
    }

    public TmsLogisticsBasicRuleExtFieldVO getExtVO() {
        return extVO;
    }

    public void setExtVO(TmsLogisticsBasicRuleExtFieldVO extVO) {
        this.extVO = extVO;
    }

    //tmsLogisticsRuleValueVOList的长度
    private Integer tmsLogisticsRuleValueVOListSize;
    /**
     * 特殊规则
     */
    private List<TmsLogisticsRuleValueSpecialVO> tmsLogisticsRuleValueSpecialVOList;

    /**
     * @Fields serialVersionUID
     */
    public static long getSerialversionuid() {
        // Static accessor for the constant above; it needs no instance and returns the same value
        // for every rule.
        return serialVersionUID;
    }

    /**
     * Stored count for tmsLogisticsRuleValueVOList, kept apart from the list. Replacing the list
     * does not update it, so whoever fills the list also sets this. For example, a list of 3
     * values with the size left unset still reads null.
     */
    public Integer getTmsLogisticsRuleValueVOListSize() {
        return tmsLogisticsRuleValueVOListSize;
    }

    /**
     * Time bounds as strings, separate from the Date fields ruleBeginTime and ruleEndTime; no
     * format is enforced here.
     */
    public String getRuleTimeBegin() {
        return ruleTimeBegin;
    }

    public void setRuleTimeBegin(String ruleTimeBegin) {
        this.ruleTimeBegin = ruleTimeBegin;
    }

    public String getRuleTimeEnd() {
        return ruleTimeEnd;
    }

    public void setRuleTimeEnd(String ruleTimeEnd) {
        this.ruleTimeEnd = ruleTimeEnd;
    }

    public void setTmsLogisticsRuleValueVOListSize(
            Integer tmsLogisticsRuleValueVOListSize) {
        this.tmsLogisticsRuleValueVOListSize = tmsLogisticsRuleValueVOListSize;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public String getApplySalesOrderType() {
        return applySalesOrderType;
    }

    public void setApplySalesOrderType(String applySalesOrderType) {
        this.applySalesOrderType = applySalesOrderType;
    }

    public String getApplyChannelCode() {
        return applyChannelCode;
    }

    public void setApplyChannelCode(String applyChannelCode) {
        this.applyChannelCode = applyChannelCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Raw lifecycle code; no range check is done, so any Integer, including null, is accepted.
     */
    public Integer getRuleStatus() {
        return ruleStatus;
    }

    public void setRuleStatus(Integer ruleStatus) {
        this.ruleStatus = ruleStatus;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public Integer getSpecialType() {
        return specialType;
    }

    public void setSpecialType(Integer specialType) {
        this.specialType = specialType;
    }

    public Date getRuleBeginTime() {
        return ruleBeginTime;
    }

    public void setRuleBeginTime(Date ruleBeginTime) {
        this.ruleBeginTime = ruleBeginTime;
    }

    public Date getRuleEndTime() {
        return ruleEndTime;
    }

    public void setRuleEndTime(Date ruleEndTime) {
        this.ruleEndTime = ruleEndTime;
    }

    public Integer getExpressType() {
        return expressType;
    }

    public void setExpressType(Integer expressType) {
        this.expressType = expressType;
    }

    /**
     * Normal rule values for this rule; the special ones live in a separate list, and either is
     * null until set.
     */
    public List<TmsLogisticsRuleValueVO> getTmsLogisticsRuleValueVOList() {
        return tmsLogisticsRuleValueVOList;
    }

    public void setTmsLogisticsRuleValueVOList(
            List<TmsLogisticsRuleValueVO> tmsLogisticsRuleValueVOList) {
        this.tmsLogisticsRuleValueVOList = tmsLogisticsRuleValueVOList;
    }

    public List<TmsLogisticsRuleValueSpecialVO> getTmsLogisticsRuleValueSpecialVOList() {
        return tmsLogisticsRuleValueSpecialVOList;
    }

    public void setTmsLogisticsRuleValueSpecialVOList(
            List<TmsLogisticsRuleValueSpecialVO> tmsLogisticsRuleValueSpecialVOList) {
        this.tmsLogisticsRuleValueSpecialVOList = tmsLogisticsRuleValueSpecialVOList;
    }

}

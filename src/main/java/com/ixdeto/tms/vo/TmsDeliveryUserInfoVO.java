/*
 * Carries a delivery user's profile for display: identity, mobile, warehouse id and name,
 * ascription type, level description and current work status. Two codes are turned into readable
 * names, each by a static lookup through an enum plus an instance getter that passes the current
 * field to it. The status lookup mirrors the one in the truck VO, both using AvailableEnum.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;
import com.ixdeto.common.utils.EmptyUtil;
import com.ixdeto.tms.enums.AvailableEnum;
import com.ixdeto.tms.enums.UserAscriptionEnum;

import java.io.Serializable;

/**
 * 配送用户信息VO
 *
 */
public class TmsDeliveryUserInfoVO extends BaseDO implements Serializable {

    /**
     * <p>主键</p>
     */
    private Long id;

    /**
     * <p>用户名</p>
     */
    private String userName;

    /**
     * <p>状态</p>
     */
    private Integer status;

    /**
     * <p>手机号</p>
     */
    private String userMobile;

    /**  
     * <p>所属仓库ID</p>  
     */   
    private Long physicalWarehouseId;

    /**  
     * <p>所属仓库名称</p>  
     */   
    private String physicalWarehouseName;

    /**  
     * <p>所属（人员的归属类型：1、自采；2、快递公司采购）</p>  
     */   
    private Integer userAscription;

    /**  
     * <p>快递员级别</p>  
     */   
    private String userDesc;

    
    /**  
     * <p>当前配送工作状态</p>  
     */   
    private Integer userWorkStatus;
    
    /**
     * @Description: 获取状态描述
     * @return
     */
    public String getStatusStr() {
        // Computed at each call from status; no status name is stored, so it follows setStatus at
        // once.
        return getStatusName(getStatus());
    }

    /**
     * 根据状态代码获取状态说明
     * @param status
     * @return
     */
    public static String getStatusName(Integer status) {
        // Maps a status code through AvailableEnum; a result EmptyUtil treats as empty gives ""
        // instead of a name, so callers can print the value directly.
        AvailableEnum availableEnum = AvailableEnum.getEnumByCode(status);
        if (EmptyUtil.isEmpty(availableEnum)) {
            return "";
        }
        return availableEnum.getName();
    }
    /**
     * 用户归属类型
     * @param userAscription 用户归属类型代码
     * @return
     */
    public static String getUserAscriptionName(Integer userAscription) {
    	// Maps userAscription codes through UserAscriptionEnum the same way, returning "" when the
    	// lookup is empty.
    	UserAscriptionEnum userAscriptionEnum = UserAscriptionEnum.getEnumByCode(userAscription);
        if (EmptyUtil.isEmpty(userAscriptionEnum)) {
            return "";
        }
        return userAscriptionEnum.getName();
    }
    
    /**
     * 获取用户归属类型名称
     * @return
     */
    public String getUserAscriptionStr() {
        // Names the current userAscription code; a null field is passed straight into the lookup,
        // so the lookup's result decides what is shown.
        return getUserAscriptionName(getUserAscription());
    }
    
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public Long getPhysicalWarehouseId() {
        return physicalWarehouseId;
    }

    public void setPhysicalWarehouseId(Long physicalWarehouseId) {
        this.physicalWarehouseId = physicalWarehouseId;
    }

    public Integer getUserAscription() {
        return userAscription;
    }

    public void setUserAscription(Integer userAscription) {
        this.userAscription = userAscription;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getPhysicalWarehouseName() {
        return physicalWarehouseName;
    }

    public void setPhysicalWarehouseName(String physicalWarehouseName) {
        this.physicalWarehouseName = physicalWarehouseName;
    }

	/**
	 * Work status is kept as a raw code with no name translation in this class, unlike status and
	 * userAscription.
	 */
	public Integer getUserWorkStatus() {
		return userWorkStatus;
	}

	public void setUserWorkStatus(Integer userWorkStatus) {
		this.userWorkStatus = userWorkStatus;
	}

}

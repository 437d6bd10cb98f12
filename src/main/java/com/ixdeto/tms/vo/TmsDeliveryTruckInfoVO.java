/*
 * Carries a delivery truck's record for display, export and queries. It holds the stored
 * attributes, the assigned staff member's id, name and mobile, and task, order and parcel totals.
 * Three integer codes (available status, ascription, usage status) are each paired with a static
 * method and an instance getter. The static method maps a code to its enum's name, and the getter
 * applies that method to the current field. The getters read the field at call time, so they
 * reflect whatever setter ran last; nothing caches the names.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;
import com.ixdeto.common.utils.EmptyUtil;
import com.ixdeto.tms.enums.AvailableEnum;
import com.ixdeto.tms.enums.TruckAscriptionEnum;
import com.ixdeto.tms.enums.TruckUsageStatusEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * 配送车辆VO类
 *
 */

public class TmsDeliveryTruckInfoVO extends BaseDO implements Serializable {

    /**
     * <p>主键</p>
     */
    private Long id;

    /**
     * <p>车牌号</p>
     */
    private String plateNumber;

    /**
     * <p>车辆所属</p>
     */
    private Integer truckAscription;

    /**
     * <p>车辆描述</p>
     */
    private String truckDesc;

    /**
     * <p>最大载重（单位：公斤）</p>
     */
    private Integer maxLoad;

    /**
     * <p>最大承载量（单位：件）</p>
     */
    private Integer maxPayload;

    /**
     * <p>最大货物体积（单位：mL）</p>
     */
    private Integer maxCargoVolume;

    /**
     * <p>可用状态</p>
     */
    private Integer status;

    /**
     * <p>使用状态</p>
     */
    private Integer deliveryStatus;

    /**  
     * <p> (方便导出和查询使用) </p>  
     */   
    private String deliveryStaffName;

    /**  
     * <p> (方便导出和查询使用) </p>  
     */   
    private String deliveryStaffMobile;
    /**  
     * <p>Detail:配送员ID</p>  
     */   
    private Long deliveryStaffId;

    /**
     * 库房ID
     */
    private Long physicalWarehouseId;

    /**
     * <p>创建时间</p>
     */
    private Date createDate;

    /**
     * <p>创建用户</p>
     */
    private Long cerateUserId;

    /**  
     * <p> (方便导出和查询使用) </p>  
     */   
    private Integer deliveryTaskAmount;

    /**  
     * <p> (方便导出和查询使用) </p>  
     */   
    private Integer deliveryOrderAmount;
    
    /**
     * <p>包裹数量</p>
     */
    private Integer deliveryParcelQuantity;

    /**
     * 可用状态名称
     * @param status 可用状态代码
     * @return
     */
    public static String getStatusName(Integer status) {
        // Looks up AvailableEnum by code; when EmptyUtil judges the result empty, it returns "" so
        // display and export columns get a string rather than a missing enum. Being static, it
        // serves callers that hold only a code and no VO.
        AvailableEnum availableEnum = AvailableEnum.getEnumByCode(status);
        if (EmptyUtil.isEmpty(availableEnum)) {
            return "";
        }
        return availableEnum.getName();
    }

    /**
     * 车辆所属名称
     * @param truckAscription 车辆所属代码
     * @return
     */
    public static String getTruckrAscriptionName(Integer truckAscription) {
        // Same pattern as getStatusName, mapping a truck ascription code through
        // TruckAscriptionEnum to its name, or "" when the lookup is empty.
        TruckAscriptionEnum truckAscriptionEnum = TruckAscriptionEnum.getEnumByCode(truckAscription);
        if (EmptyUtil.isEmpty(truckAscriptionEnum)) {
            return "";
        }
        return truckAscriptionEnum.getName();
    }

    /**
     * 使用状态名称
     * @param deliveryStatus 使用状态代码
     * @return
     */
    public static String getDeliveryStatusName(Integer deliveryStatus) {
        // Same pattern for usage status codes through TruckUsageStatusEnum; an empty lookup gives
        // "" rather than an error from this method.
        TruckUsageStatusEnum truckUsageStatusEnum = TruckUsageStatusEnum.getEnumByCode(deliveryStatus);
        if (EmptyUtil.isEmpty(truckUsageStatusEnum)) {
            return "";
        }
        return truckUsageStatusEnum.getName();
    }

    /**
     * 获取使用状态名称
     * @return
     */
    public String getDeliveryStatusStr() {
        // Derived value with no backing field: it reads deliveryStatus on each call and names it.
        // Because it follows the getter naming pattern, bean-style tools may still expose it as a
        // property.
        return getDeliveryStatusName(getDeliveryStatus());
    }

    /**
     * 获取可用状态名称
     * @return
     */
    public String getStatusStr() {
        // Names the current status code through getStatusName, so a later setStatus changes what
        // this returns.
        return getStatusName(getStatus());
    }

    /**
     * 获取车辆所属名称
     * @return
     */
    public String getTruckAscriptionStr() {
        // Names the current truckAscription code through getTruckrAscriptionName.
        return getTruckrAscriptionName(getTruckAscription());
    }

    /**
     * Explicit no-arg constructor that only runs BaseDO's; tools that create beans reflectively
     * need a no-arg constructor to exist.
     */
    public TmsDeliveryTruckInfoVO() {
        super();
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public Integer getTruckAscription() {
        return truckAscription;
    }

    public void setTruckAscription(Integer truckAscription) {
        this.truckAscription = truckAscription;
    }

    public String getTruckDesc() {
        return truckDesc;
    }

    public void setTruckDesc(String truckDesc) {
        this.truckDesc = truckDesc;
    }

    /**
     * maxLoad is a weight limit, while maxPayload is a piece count; they are independent caps, and
     * neither is checked against the other here.
     */
    public Integer getMaxLoad() {
        return maxLoad;
    }

    public void setMaxLoad(Integer maxLoad) {
        this.maxLoad = maxLoad;
    }

    public Integer getMaxPayload() {
        return maxPayload;
    }

    public void setMaxPayload(Integer maxPayload) {
        this.maxPayload = maxPayload;
    }

    public Integer getMaxCargoVolume() {
        return maxCargoVolume;
    }

    public void setMaxCargoVolume(Integer maxCargoVolume) {
        this.maxCargoVolume = maxCargoVolume;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public Long getPhysicalWarehouseId() {
        return physicalWarehouseId;
    }

    public void setPhysicalWarehouseId(Long physicalWarehouseId) {
        this.physicalWarehouseId = physicalWarehouseId;
    }

    public String getDeliveryStaffName() {
        return deliveryStaffName;
    }

    public void setDeliveryStaffName(String deliveryStaffName) {
        this.deliveryStaffName = deliveryStaffName;
    }

    public String getDeliveryStaffMobile() {
        return deliveryStaffMobile;
    }

    public void setDeliveryStaffMobile(String deliveryStaffMobile) {
        this.deliveryStaffMobile = deliveryStaffMobile;
    }

    public Long getDeliveryStaffId() {
        return deliveryStaffId;
    }

    public void setDeliveryStaffId(Long deliveryStaffId) {
        this.deliveryStaffId = deliveryStaffId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Long getCerateUserId() {
        return cerateUserId;
    }

    public void setCerateUserId(Long cerateUserId) {
        this.cerateUserId = cerateUserId;
    }

    /**
     * Task total for this truck, set by whatever builds the VO; it is not computed here.
     */
    public Integer getDeliveryTaskAmount() {
        return deliveryTaskAmount;
    }

    public void setDeliveryTaskAmount(Integer deliveryTaskAmount) {
        this.deliveryTaskAmount = deliveryTaskAmount;
    }

    public Integer getDeliveryOrderAmount() {
        return deliveryOrderAmount;
    }

    public void setDeliveryOrderAmount(Integer deliveryOrderAmount) {
        this.deliveryOrderAmount = deliveryOrderAmount;
    }

	/**
	 * Parcel count; like the task and order totals, it is a plain settable value with no link to
	 * the other counts.
	 */
	public Integer getDeliveryParcelQuantity() {
		return deliveryParcelQuantity;
	}

	public void setDeliveryParcelQuantity(Integer deliveryParcelQuantity) {
		this.deliveryParcelQuantity = deliveryParcelQuantity;
	}

}

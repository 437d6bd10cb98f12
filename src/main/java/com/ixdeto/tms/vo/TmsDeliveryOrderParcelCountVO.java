/*
 * Carries one aggregate row: a count (amount) for a delivery order, grouped with its truck, staff
 * member and status. Every field is a nullable wrapper, so an unset value reads as null, not zero.
 */
package com.ixdeto.tms.vo;

public class TmsDeliveryOrderParcelCountVO {

	private Long deliveryOrderId;
	private Long deliveryTruckId;
	private Long deliveryStaffId;
	private Integer status;
	
	/**
	 * Boxed Integer, so unboxing an unset count into an int throws instead of giving zero.
	 */
	private Integer amount;

	public Long getDeliveryOrderId() {
		return deliveryOrderId;
	}

	public void setDeliveryOrderId(Long deliveryOrderId) {
		this.deliveryOrderId = deliveryOrderId;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public Long getDeliveryTruckId() {
		return deliveryTruckId;
	}

	public void setDeliveryTruckId(Long deliveryTruckId) {
		this.deliveryTruckId = deliveryTruckId;
	}

	public Long getDeliveryStaffId() {
		return deliveryStaffId;
	}

	public void setDeliveryStaffId(Long deliveryStaffId) {
		this.deliveryStaffId = deliveryStaffId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
	
	
}

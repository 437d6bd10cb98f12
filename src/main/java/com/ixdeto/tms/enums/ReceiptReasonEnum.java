/*
 * Receipt outcomes, each with a numeric code from 1 to 12 and a display name. The constants fall
 * into four groups: signed, rejected, undeliverable, and to be delivered another day. Static
 * lookups resolve a code to its constant or to its name.
 */
package com.ixdeto.tms.enums;

import com.ixdeto.common.utils.NullUtil;

/**
 * 签收原因
 */
public enum ReceiptReasonEnum {
	RECEIVED(1,"用户已签收"),
	
	REJECTION_ORDER_CANCEL(2,"用户已拒收-订单取消"),
	REJECTION_ORDER_DAMAGE(3,"用户已拒收-损坏"),
	REJECTION_OTHER(4,"用户已拒收-其它"),
	
	NON_DELIVERY_NO_RECEIVER(5,"投递失败，无法投递-三次无人收货"),
	NON_DELIVERY_PACK_LOSE(6,"投递失败，无法投递-包裹遗失"),
	NON_DELIVERY_OTHER(7,"投递失败，无法投递-其它"),
	
	ANOTHERDAY_DELIVERY_NO_RECEIVER(8,"投递失败，改日投递-无人"),
	ANOTHERDAY_DELIVERY_NO_CONTACT(9,"投递失败，改日投递-联系不上"),
	ANOTHERDAY_DELIVERY_CHANGE_DATE(10,"投递失败，改日投递-用户改期"),
	ANOTHERDAY_DELIVERY_LOSE_TRANSPORT(11,"投递失败，改日投递-运力不足"),
	ANOTHERDAY_DELIVERY_CHANGE_ADDRESS(12,"投递失败，改日投递-用户改地址");
	
    
    private Integer code;
    private String name;
    
    ReceiptReasonEnum(Integer code, String name){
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
     * Overloads the instance getName(). It delegates to getEnumByCode and returns null when no
     * constant has the code, for example for 0 or 13.
     */
    public static String getName(Integer code){
    	 ReceiptReasonEnum reason = ReceiptReasonEnum.getEnumByCode(code);
    	 if(NullUtil.isNotNull(reason)){
    		 return reason.getName();
    	 }
    	 return null;
    }
    
    
    /**
     * A linear scan over values(). Because the stored code calls equals on the argument, a null
     * code matches nothing and returns null instead of throwing.
     */
    public static ReceiptReasonEnum getEnumByCode(Integer code){
    	for(ReceiptReasonEnum reason : ReceiptReasonEnum.values()){
    		if(reason.getCode().equals(code)){
    			return reason;
    		}
    	}
    	return null;
    }

    /**
     * Prints the code, not the constant name: RECEIVED.toString() gives "1". Use name() to get
     * "RECEIVED".
     */
    @Override
    public String toString() {
        return this.getCode().toString();
    }

}

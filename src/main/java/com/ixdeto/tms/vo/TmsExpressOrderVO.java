/*
 * Mutable bean for a shipment: its code, express type, receiver name, mobile and address, parcel
 * count and the codes of its sub-shipments.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 物流单VO
 */
public class TmsExpressOrderVO extends BaseDO implements Serializable {

    private String expressCode;

    private Integer expressType;

    private String receiverName;

    /**
     * Receiver details are personal data held as plain Strings with no format check.
     */
    private String receiverMobile;

    private String receiverAddress;

    private Integer parcelQuantity;

    /**
     * Held as one String, which this class neither splits nor relates to parcelQuantity.
     */
    private String subExpressCodes;

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public Integer getExpressType() {
        return expressType;
    }

    public void setExpressType(Integer expressType) {
        this.expressType = expressType;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public Integer getParcelQuantity() {
        return parcelQuantity;
    }

    public void setParcelQuantity(Integer parcelQuantity) {
        this.parcelQuantity = parcelQuantity;
    }

    public String getSubExpressCodes() {
        return subExpressCodes;
    }

    public void setSubExpressCodes(String subExpressCodes) {
        this.subExpressCodes = subExpressCodes;
    }
}

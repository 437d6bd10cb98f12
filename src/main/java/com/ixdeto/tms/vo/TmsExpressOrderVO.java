package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 物流单VO
 */
public class TmsExpressOrderVO extends BaseDO implements Serializable {

    /** <p>物流单号</p> */
    private String expressCode;

    /** <p>物流类型</p> */
    private Integer expressType;

    /** <p>收货人</p> */
    private String receiverName;

    /** <p>收货人电话</p> */
    private String receiverMobile;

    /** <p>收货地址</p> */
    private String receiverAddress;

    /** <p>包裹数量</p> */
    private Integer parcelQuantity;

    /** <p>子单号，逗号分隔</p> */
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

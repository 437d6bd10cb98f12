package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;
import java.util.Date;

/**
 * 物流单VO
 */
public class TmsExpressOrderVO extends BaseDO implements Serializable {

    /** <p>主键</p> */
    private Long id;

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

    /** <p>创建时间</p> */
    private Date createDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}

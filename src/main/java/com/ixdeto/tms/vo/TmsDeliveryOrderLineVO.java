/*
 * Mutable bean for one line of a delivery order. It carries the ids of its order and task, a
 * shipment code, an integer status, its delivery sequence and an optional nested shipment VO, and
 * it holds data only, with no checks.
 */
package com.ixdeto.tms.vo;

import com.ixdeto.common.BaseDO;

import java.io.Serializable;

/**
 * 配送单子单VO
 */
public class TmsDeliveryOrderLineVO extends BaseDO implements Serializable {

    private Long id;

    private Long deliveryOrderId;

    private Long deliveryTaskId;

    private String expressCode;

    private Integer status;

    private Integer deliverySequence;

    /**
     * The getter returns the stored object itself, so changes made through it show in this VO.
     * TmsExpressOrderVO is Serializable as well, which default serialization of this class needs.
     */
    private TmsExpressOrderVO expressOrderVO;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public void setDeliveryOrderId(Long deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public Long getDeliveryTaskId() {
        return deliveryTaskId;
    }

    public void setDeliveryTaskId(Long deliveryTaskId) {
        this.deliveryTaskId = deliveryTaskId;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDeliverySequence() {
        return deliverySequence;
    }

    public void setDeliverySequence(Integer deliverySequence) {
        this.deliverySequence = deliverySequence;
    }

    public TmsExpressOrderVO getExpressOrderVO() {
        return expressOrderVO;
    }

    public void setExpressOrderVO(TmsExpressOrderVO expressOrderVO) {
        this.expressOrderVO = expressOrderVO;
    }
}

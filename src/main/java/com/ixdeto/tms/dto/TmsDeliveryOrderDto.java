/*
 * Extends the delivery order view with input-only values: the task ids to group when an order is
 * created, and an express code with a receipt reason for recording a receipt.
 */
package com.ixdeto.tms.dto;

import com.ixdeto.tms.vo.TmsDeliveryOrderVO;

import java.io.Serializable;
import java.util.List;

/**
 * 配送单dto
 */
public class TmsDeliveryOrderDto extends TmsDeliveryOrderVO implements Serializable {

    /**
     * Read by addTmsDeliveryOrder; null is treated as empty, and ids whose task is not pending
     * either fail the call or are skipped.
     */
    private List<Long> deliveryTaskIds;

    private String expressCode;

    private Integer receiptReason;

    public List<Long> getDeliveryTaskIds() {
        return deliveryTaskIds;
    }

    public void setDeliveryTaskIds(List<Long> deliveryTaskIds) {
        this.deliveryTaskIds = deliveryTaskIds;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public Integer getReceiptReason() {
        return receiptReason;
    }

    public void setReceiptReason(Integer receiptReason) {
        this.receiptReason = receiptReason;
    }
}

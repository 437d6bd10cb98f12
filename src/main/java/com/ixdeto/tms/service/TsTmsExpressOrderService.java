/*
 * Contract for express orders. It looks up an order by its express code, creates an order from a
 * DTO and answers with a String, and generates a list of sub-codes for an existing express code.
 */
package com.ixdeto.tms.service;

import com.ixdeto.common.ServiceResp;
import com.ixdeto.tms.dto.TmsExpressOrderDto;
import com.ixdeto.tms.vo.TmsExpressOrderVO;

import java.util.List;

public interface TsTmsExpressOrderService {

    ServiceResp<TmsExpressOrderVO> findTmsExpresOrderVOByCode(String expressCode);

    /**
     * 创建物流单
     * @param expressOrderDto
     * @return
     */
    ServiceResp<String> createTmsExpresOrder(TmsExpressOrderDto expressOrderDto);

    /**
     * 生成子单号
     * @param expressCode
     * @param number
     * @return
     */
    ServiceResp<List<String>> createSubExpressCode(String expressCode,Integer number);

}

package com.ixdeto.tms.service;

import com.ixdeto.common.ServiceResp;
import com.ixdeto.tms.dto.TmsDeliveryOrderLineDto;
import com.ixdeto.tms.dto.TmsDeliveryOrderLineQueryDto;
import com.ixdeto.tms.vo.TmsDeliveryOrderLineVO;

import java.util.List;

/**
 * 配送单子单
 *
 */
public interface TsTmsDeliveryOrderLineService {

    // 根据id 获取配送单子单
    ServiceResp<TmsDeliveryOrderLineVO> findDeliveryOrderLineById(Long orderLineId);

    // 更新配送子单
    ServiceResp<Boolean> updateTmsDeliveryOrderLine(TmsDeliveryOrderLineDto tmsDeliveryOrderLineDto);

    // 根据条件获取配送子单列表
    ServiceResp<List<TmsDeliveryOrderLineVO>> findTmsDeliveryOrderLineVOByCond(TmsDeliveryOrderLineQueryDto queryDto);

    // 打印时获取配送子单列表
    ServiceResp<List<TmsDeliveryOrderLineVO>> printTmsDeliveryOrderLineVOByCond(TmsDeliveryOrderLineQueryDto queryDto);

}

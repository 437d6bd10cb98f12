/*
 * Delivery order line service over tms_delivery_order_line, built on TmsJdbcSupport with a plain
 * select. Lookups and updates go straight to the base class; the print query also sorts lines by
 * delivery sequence and attaches each line's express order, fetched by code from the express order
 * service.
 */
package com.ixdeto.tms.service.impl;

import com.ixdeto.common.ServiceResp;
import com.ixdeto.tms.dto.TmsDeliveryOrderLineDto;
import com.ixdeto.tms.dto.TmsDeliveryOrderLineQueryDto;
import com.ixdeto.tms.service.TsTmsDeliveryOrderLineService;
import com.ixdeto.tms.service.TsTmsExpressOrderService;
import com.ixdeto.tms.vo.TmsDeliveryOrderLineVO;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class TsTmsDeliveryOrderLineServiceImpl extends TmsJdbcSupport<TmsDeliveryOrderLineVO>
        implements TsTmsDeliveryOrderLineService {

    private final TsTmsExpressOrderService expressOrderService;

    public TsTmsDeliveryOrderLineServiceImpl(NamedParameterJdbcTemplate jdbc, TsTmsExpressOrderService expressOrderService) {
        super(jdbc, TmsDeliveryOrderLineVO.class, "tms_delivery_order_line", "SELECT t.* FROM tms_delivery_order_line t");
        this.expressOrderService = expressOrderService;
    }

    @Override
    public ServiceResp<TmsDeliveryOrderLineVO> findDeliveryOrderLineById(Long orderLineId) {
        return findById(orderLineId);
    }

    @Override
    public ServiceResp<Boolean> updateTmsDeliveryOrderLine(TmsDeliveryOrderLineDto tmsDeliveryOrderLineDto) {
        return update(tmsDeliveryOrderLineDto);
    }

    @Override
    public ServiceResp<List<TmsDeliveryOrderLineVO>> findTmsDeliveryOrderLineVOByCond(TmsDeliveryOrderLineQueryDto queryDto) {
        return find(queryDto, "", Map.of());
    }

    @Override
    public ServiceResp<List<TmsDeliveryOrderLineVO>> printTmsDeliveryOrderLineVOByCond(TmsDeliveryOrderLineQueryDto queryDto) {
        List<TmsDeliveryOrderLineVO> lines = find(queryDto, "", Map.of()).getData();
        // Sorted in memory because find orders by id; addTmsDeliveryOrder numbers lines from 1 in
        // task order, and lines with no sequence go last.
        lines.sort(Comparator.comparing(TmsDeliveryOrderLineVO::getDeliverySequence,
                Comparator.nullsLast(Comparator.naturalOrder())));
        // One express order lookup per line, so n lines cost n extra queries.
        lines.forEach(l -> l.setExpressOrderVO(expressOrderService.findTmsExpresOrderVOByCode(l.getExpressCode()).getData()));
        return ServiceResp.success(lines);
    }
}

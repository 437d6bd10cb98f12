/*
 * Creates express orders and their sub codes in tms_express_order. In one transaction, creating an
 * order checks the express type, generates its code and inserts the order. It then inserts a
 * pending-distribute delivery task copied from that row and records a creation trace.
 * createSubExpressCode appends numbered sub codes and sets parcel_quantity on both the order and
 * its task to the total number of sub codes.
 */
package com.ixdeto.tms.service.impl;

import com.ixdeto.common.ServiceResp;
import com.ixdeto.tms.dto.*;
import com.ixdeto.tms.enums.DeliveryTaskStatusEnum;
import com.ixdeto.tms.enums.TmsExpressTypeEnum;
import com.ixdeto.tms.service.*;
import com.ixdeto.tms.vo.TmsExpressOrderVO;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;

@Service
public class TsTmsExpressOrderServiceImpl extends TmsJdbcSupport<TmsExpressOrderVO> implements TsTmsExpressOrderService {

    private final TsTmsExpressTraceService traceService;

    public TsTmsExpressOrderServiceImpl(NamedParameterJdbcTemplate jdbc, TsTmsExpressTraceService traceService) {
        super(jdbc, TmsExpressOrderVO.class, "tms_express_order", "SELECT t.* FROM tms_express_order t");
        this.traceService = traceService;
    }

    @Override
    public ServiceResp<TmsExpressOrderVO> findTmsExpresOrderVOByCode(String expressCode) {
        return one(" WHERE t.express_code = :code", new MapSqlParameterSource("code", expressCode));
    }

    @Override
    @Transactional
    public ServiceResp<String> createTmsExpresOrder(TmsExpressOrderDto dto) {
        // The type enum is looked up by string, so the code is passed in its string form.
        if (TmsExpressTypeEnum.getEnumByCode(String.valueOf(dto.getExpressType())) == null) {
            return ServiceResp.fail("unknown express type: " + dto.getExpressType());
        }
        // The code is EX followed by the first 16 hex digits of a random UUID in upper case, 18
        // characters in all.
        String code = "EX" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
        dto.setExpressCode(code);
        // Code and parcel quantity are set on the dto first because the insert binds its named
        // parameters from the dto's getters.
        dto.setParcelQuantity(dto.getParcelQuantity() == null ? 1 : dto.getParcelQuantity());
        jdbc.update("INSERT INTO tms_express_order (express_code, express_type, receiver_name, receiver_mobile,"
                + " receiver_address, parcel_quantity, create_date) VALUES (:expressCode, :expressType,"
                + " :receiverName, :receiverMobile, :receiverAddress, :parcelQuantity, CURRENT_TIMESTAMP)",
                new BeanPropertySqlParameterSource(dto));
        // INSERT ... SELECT from the row just written gives the task the order's parcel quantity
        // and uses the order's create_date for both its dates.
        jdbc.getJdbcOperations().update("INSERT INTO tms_delivery_task (express_code, status, parcel_quantity,"
                + " create_date, update_date) SELECT express_code, ?, parcel_quantity, create_date, create_date"
                + " FROM tms_express_order WHERE express_code = ?",
                DeliveryTaskStatusEnum.PENDING_DISTRIBUTE.getCode(), code);
        TmsExpressTraceDto trace = new TmsExpressTraceDto();
        trace.setExpressCode(code);
        trace.setTraceDesc("创建物流单");
        traceService.addExpressTrace(trace);
        return ServiceResp.success(code);
    }

    @Override
    @Transactional
    public ServiceResp<List<String>> createSubExpressCode(String expressCode, Integer number) {
        ServiceResp<TmsExpressOrderVO> order = findTmsExpresOrderVOByCode(expressCode);
        if (!order.isSuccess() || number == null || number < 1) {
            return ServiceResp.fail("unknown express code or number below 1");
        }
        String stored = order.getData().getSubExpressCodes();
        // Existing sub codes are counted from the comma list so numbering continues: with
        // "EX1-1,EX1-2" stored and number 3, before is 2, the new codes are EX1-3 to EX1-5 and
        // parcels becomes 5.
        int before = stored == null ? 0 : stored.split(",").length;
        List<String> created = IntStream.rangeClosed(before + 1, before + number)
                .mapToObj(i -> expressCode + "-" + i).toList();
        MapSqlParameterSource params = new MapSqlParameterSource("code", expressCode)
                .addValue("subs", (stored == null ? "" : stored + ",") + String.join(",", created))
                .addValue("parcels", before + number);
        // parcel_quantity is replaced by the sub-code total, not added to; the same parameters
        // then update the delivery task so both rows agree.
        jdbc.update("UPDATE tms_express_order SET sub_express_codes = :subs, parcel_quantity = :parcels"
                + " WHERE express_code = :code", params);
        jdbc.update("UPDATE tms_delivery_task SET parcel_quantity = :parcels WHERE express_code = :code", params);
        return ServiceResp.success(created);
    }
}

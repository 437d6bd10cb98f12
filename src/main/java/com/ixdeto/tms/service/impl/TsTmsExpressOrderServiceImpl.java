package com.ixdeto.tms.service.impl;

import com.ixdeto.common.ServiceResp;
import com.ixdeto.common.utils.EmptyUtil;
import com.ixdeto.tms.dto.TmsExpressOrderDto;
import com.ixdeto.tms.dto.TmsExpressTraceDto;
import com.ixdeto.tms.enums.DeliveryTaskStatusEnum;
import com.ixdeto.tms.enums.TmsExpressTypeEnum;
import com.ixdeto.tms.service.TsTmsExpressOrderService;
import com.ixdeto.tms.service.TsTmsExpressTraceService;
import com.ixdeto.tms.vo.TmsExpressOrderVO;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

@Service
public class TsTmsExpressOrderServiceImpl implements TsTmsExpressOrderService {

    private final NamedParameterJdbcTemplate jdbc;

    private final TsTmsExpressTraceService traceService;

    public TsTmsExpressOrderServiceImpl(NamedParameterJdbcTemplate jdbc, TsTmsExpressTraceService traceService) {
        this.jdbc = jdbc;
        this.traceService = traceService;
    }

    @Override
    public ServiceResp<TmsExpressOrderVO> findTmsExpresOrderVOByCode(String expressCode) {
        List<TmsExpressOrderVO> found = jdbc.query("SELECT * FROM tms_express_order WHERE express_code = :code",
                new MapSqlParameterSource("code", expressCode), new BeanPropertyRowMapper<>(TmsExpressOrderVO.class));
        return found.isEmpty() ? ServiceResp.fail("express order not found: " + expressCode)
                : ServiceResp.success(found.get(0));
    }

    @Override
    @Transactional
    public ServiceResp<String> createTmsExpresOrder(TmsExpressOrderDto dto) {
        if (dto == null || TmsExpressTypeEnum.getEnumByCode(String.valueOf(dto.getExpressType())) == null) {
            return ServiceResp.fail("unknown express type");
        }
        String code = "EX" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
        dto.setExpressCode(code);
        dto.setParcelQuantity(dto.getParcelQuantity() == null ? 1 : dto.getParcelQuantity());
        dto.setCreateDate(new Date());
        jdbc.update("INSERT INTO tms_express_order (express_code, express_type, receiver_name, receiver_mobile,"
                + " receiver_address, parcel_quantity, create_date) VALUES (:expressCode, :expressType,"
                + " :receiverName, :receiverMobile, :receiverAddress, :parcelQuantity, :createDate)",
                new BeanPropertySqlParameterSource(dto));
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
        if (number == null || number < 1) {
            return ServiceResp.fail("number must be at least 1");
        }
        ServiceResp<TmsExpressOrderVO> order = findTmsExpresOrderVOByCode(expressCode);
        if (!order.isSuccess()) {
            return ServiceResp.fail(order.getMessage());
        }
        String stored = order.getData().getSubExpressCodes();
        List<String> all = new ArrayList<>(EmptyUtil.isEmpty(stored) ? List.of() : List.of(stored.split(",")));
        List<String> created = new ArrayList<>();
        for (int i = 1; i <= number; i++) {
            created.add(expressCode + "-" + (all.size() + i));
        }
        all.addAll(created);
        MapSqlParameterSource p = new MapSqlParameterSource("code", expressCode)
                .addValue("subs", String.join(",", all)).addValue("parcels", all.size());
        jdbc.update("UPDATE tms_express_order SET sub_express_codes = :subs, parcel_quantity = :parcels"
                + " WHERE express_code = :code", p);
        jdbc.update("UPDATE tms_delivery_task SET parcel_quantity = :parcels WHERE express_code = :code", p);
        return ServiceResp.success(created);
    }
}

/*
 * Records and lists tracking events of shipments in the tms_express_trace table through a
 * named-parameter JDBC template. Adding an event checks for a shipment code, inserts a row and
 * returns its generated id. Listing returns every event of one code, oldest first.
 */
package com.ixdeto.tms.service.impl;

import com.ixdeto.common.ServiceResp;
import com.ixdeto.common.utils.EmptyUtil;
import com.ixdeto.tms.dto.*;
import com.ixdeto.tms.service.TsTmsExpressTraceService;
import com.ixdeto.tms.vo.TmsExpressTraceVO;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class TsTmsExpressTraceServiceImpl implements TsTmsExpressTraceService {

    private final NamedParameterJdbcTemplate jdbc;

    public TsTmsExpressTraceServiceImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public ServiceResp<Long> addExpressTrace(TmsExpressTraceDto dto) {
        // A missing code fails before any SQL runs.
        if (EmptyUtil.isEmpty(dto.getExpressCode())) {
            return ServiceResp.fail("express code is required");
        }
        GeneratedKeyHolder key = new GeneratedKeyHolder();
        // Parameters are read from the dto's getters. When traceTime is null, COALESCE stores the
        // database's current time. The key holder collects the generated id column.
        jdbc.update("INSERT INTO tms_express_trace (express_code, trace_desc, trace_time)"
                + " VALUES (:expressCode, :traceDesc, COALESCE(:traceTime, CURRENT_TIMESTAMP))",
                new BeanPropertySqlParameterSource(dto), key, new String[]{"id"});
        return ServiceResp.success(key.getKey().longValue());
    }

    @Override
    public ServiceResp<List<TmsExpressTraceVO>> findTmsExpressTraceVOByCond(TmsExpressTraceQueryDto query) {
        // Rows with the same trace_time are ordered by id. Columns map to the VO by name, so
        // trace_desc fills traceDesc.
        return ServiceResp.success(jdbc.query("SELECT * FROM tms_express_trace WHERE express_code = :expressCode"
                + " ORDER BY trace_time, id", new BeanPropertySqlParameterSource(query),
                new BeanPropertyRowMapper<>(TmsExpressTraceVO.class)));
    }
}

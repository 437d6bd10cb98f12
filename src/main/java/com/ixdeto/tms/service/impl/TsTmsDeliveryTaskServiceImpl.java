package com.ixdeto.tms.service.impl;

import com.ixdeto.common.PageQueryResp;
import com.ixdeto.common.ServiceResp;
import com.ixdeto.common.utils.EmptyUtil;
import com.ixdeto.tms.dto.TmsCommDto;
import com.ixdeto.tms.dto.TmsDeliveryOrderDto;
import com.ixdeto.tms.dto.TmsDeliveryTaskQueryDto;
import com.ixdeto.tms.dto.TmsExpressTraceDto;
import com.ixdeto.tms.enums.DeliveryTaskStatusEnum;
import com.ixdeto.tms.service.TsTmsDeliveryTaskService;
import com.ixdeto.tms.service.TsTmsExpressTraceService;
import com.ixdeto.tms.vo.TmsDeliveryTaskVO;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

@Service
public class TsTmsDeliveryTaskServiceImpl implements TsTmsDeliveryTaskService {

    private static final String[][] CONDITIONS = {{"ids", "id IN (:ids)"},
            {"expressCode", "express_code = :expressCode"}, {"status", "status = :status"},
            {"deliveryOrderId", "delivery_order_id = :deliveryOrderId"},
            {"deliveryTruckId", "delivery_truck_id = :deliveryTruckId"},
            {"deliveryStaffId", "delivery_staff_id = :deliveryStaffId"}};

    private static final RowMapper<TmsDeliveryTaskVO> MAPPER = new BeanPropertyRowMapper<>(TmsDeliveryTaskVO.class);

    private final NamedParameterJdbcTemplate jdbc;

    private final TsTmsExpressTraceService traceService;

    public TsTmsDeliveryTaskServiceImpl(NamedParameterJdbcTemplate jdbc, TsTmsExpressTraceService traceService) {
        this.jdbc = jdbc;
        this.traceService = traceService;
    }

    @Override
    public ServiceResp<TmsDeliveryTaskVO> findTmsDeliveryTaskVOById(Long deliveryTaskId) {
        return one("id", deliveryTaskId);
    }

    @Override
    public ServiceResp<TmsDeliveryTaskVO> findTmsDeliveryTaskVOByExpressCode(String expressCode) {
        return one("express_code", expressCode);
    }

    @Override
    public ServiceResp<List<TmsDeliveryTaskVO>> findPendingDistributeTaskByCond(TmsDeliveryTaskQueryDto query) {
        return ServiceResp.success(list(query, true));
    }

    @Override
    public PageQueryResp<TmsDeliveryTaskVO> findPendingDistributeTaskPageByCond(TmsDeliveryTaskQueryDto query) {
        return page(query, true);
    }

    @Override
    public ServiceResp<List<TmsDeliveryTaskVO>> findTmsDeliveryTaskVOByCond(TmsDeliveryTaskQueryDto query) {
        return ServiceResp.success(list(query, false));
    }

    @Override
    public PageQueryResp<TmsDeliveryTaskVO> findTmsDeliveryTaskVOPageByCond(TmsDeliveryTaskQueryDto query) {
        return page(query, false);
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> updateTmsDeliveryTaskStatus(String expressCode, Integer status) {
        ServiceResp<TmsDeliveryTaskVO> task = findTmsDeliveryTaskVOByExpressCode(expressCode);
        return task.isSuccess() ? changeStatus(List.of(task.getData()), status) : ServiceResp.fail(task.getMessage());
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> updateTmsDeliveryTaskStatus(List<Long> ids, Integer status) {
        List<TmsDeliveryTaskVO> tasks = byIds(ids);
        return tasks == null ? ServiceResp.fail("unknown delivery task id") : changeStatus(tasks, status);
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> updateTmsDeliveryTaskStatus(Integer currentStatus, Integer toStatus, List<Long> ids,
                                                            Boolean type) {
        List<TmsDeliveryTaskVO> tasks = byIds(ids);
        if (tasks == null) {
            return ServiceResp.fail("unknown delivery task id");
        }
        List<TmsDeliveryTaskVO> current = tasks.stream().filter(t -> t.getStatus().equals(currentStatus)).toList();
        if (Boolean.TRUE.equals(type) && current.size() < tasks.size()) {
            return ServiceResp.fail("not every delivery task is in status " + currentStatus);
        }
        return changeStatus(current, toStatus);
    }

    @Override
    public ServiceResp<Boolean> cleanTaskDeliveryStaffTruck(List<Long> ids) {
        return updateTasks(ids, "delivery_staff_id = NULL, delivery_truck_id = NULL", null);
    }

    @Override
    public ServiceResp<Boolean> updateTmsDeliveryTaskDepartureTime(Date departureTime, List<Long> ids) {
        if (departureTime == null) {
            return ServiceResp.fail("departure time is required");
        }
        return updateTasks(ids, "departure_time = :value", departureTime);
    }

    @Override
    public ServiceResp<Boolean> confirmPiece(String expressCode) {
        ServiceResp<TmsDeliveryTaskVO> task = findTmsDeliveryTaskVOByExpressCode(expressCode);
        if (!task.isSuccess()) {
            return ServiceResp.fail(task.getMessage());
        }
        if (task.getData().getDeliveryOrderId() == null) {
            return ServiceResp.fail("delivery task is on no delivery order: " + expressCode);
        }
        if (DeliveryTaskStatusEnum.CANCELLED.getCode().equals(task.getData().getStatus())) {
            return ServiceResp.fail("delivery task is cancelled: " + expressCode);
        }
        return updateTasks(List.of(task.getData().getId()), "piece_confirmed = :value", 1);
    }

    @Override
    public ServiceResp<List<String>> confirmPiece(List<String> expressCodes) {
        if (EmptyUtil.isEmpty(expressCodes)) {
            return ServiceResp.fail("express codes are required");
        }
        List<String> failed = new ArrayList<>();
        for (String expressCode : expressCodes) {
            if (!confirmPiece(expressCode).isSuccess()) {
                failed.add(expressCode);
            }
        }
        return ServiceResp.success(failed);
    }

    @Override
    public ServiceResp<Boolean> processReceipt(TmsDeliveryOrderDto tmsDeliveryOrderDto) {
        return ServiceResp.fail("processReceipt not implemented");
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> cancelTmsDeliveryTaskByExpressCode(String expressCode) {
        ServiceResp<TmsDeliveryTaskVO> task = findTmsDeliveryTaskVOByExpressCode(expressCode);
        if (!task.isSuccess()) {
            return ServiceResp.fail(task.getMessage());
        }
        if (DeliveryTaskStatusEnum.SIGNED.getCode().equals(task.getData().getStatus())) {
            return ServiceResp.fail("a signed delivery task cannot be cancelled: " + expressCode);
        }
        updateTasks(List.of(task.getData().getId()), "delivery_order_id = NULL", null);
        return changeStatus(List.of(task.getData()), DeliveryTaskStatusEnum.CANCELLED.getCode());
    }

    @Override
    public ServiceResp<Boolean> truckLoadingExamineGoods(TmsDeliveryTaskVO tmsDeliveryTaskVO, TmsCommDto commDto) {
        return ServiceResp.fail("truckLoadingExamineGoods not implemented");
    }

    @Override
    public ServiceResp<TmsDeliveryTaskVO> updateTruckLoadingExamineGoods(TmsDeliveryTaskVO tmsDeliveryTaskVO,
            Integer fromStatus, Integer toStatus, TmsCommDto commDto) {
        return ServiceResp.fail("updateTruckLoadingExamineGoods not implemented");
    }

    /** Sets the tasks' status and adds a trace to each task's express code; every status change goes here. */
    private ServiceResp<Boolean> changeStatus(List<TmsDeliveryTaskVO> tasks, Integer toStatus) {
        DeliveryTaskStatusEnum to = DeliveryTaskStatusEnum.getEnumByCode(toStatus);
        if (to == null) {
            return ServiceResp.fail("unknown delivery task status: " + toStatus);
        }
        for (TmsDeliveryTaskVO task : tasks) {
            jdbc.getJdbcOperations().update("UPDATE tms_delivery_task SET status = ?, update_date = ? WHERE id = ?",
                    toStatus, new Date(), task.getId());
            TmsExpressTraceDto trace = new TmsExpressTraceDto();
            trace.setExpressCode(task.getExpressCode());
            trace.setTraceDesc("配送任务" + to.getName());
            traceService.addExpressTrace(trace);
        }
        return ServiceResp.success(true);
    }

    private ServiceResp<Boolean> updateTasks(List<Long> ids, String set, Object value) {
        if (byIds(ids) == null) {
            return ServiceResp.fail("unknown delivery task id");
        }
        jdbc.update("UPDATE tms_delivery_task SET " + set + ", update_date = :now WHERE id IN (:ids)",
                new MapSqlParameterSource("ids", ids).addValue("value", value).addValue("now", new Date()));
        return ServiceResp.success(true);
    }

    /** The tasks of the ids, or null if the list is empty or any id is unknown. */
    private List<TmsDeliveryTaskVO> byIds(List<Long> ids) {
        if (EmptyUtil.isEmpty(ids)) {
            return null;
        }
        TmsDeliveryTaskQueryDto query = new TmsDeliveryTaskQueryDto();
        query.setIds(ids);
        List<TmsDeliveryTaskVO> tasks = list(query, false);
        return tasks.size() == new HashSet<>(ids).size() ? tasks : null;
    }

    private ServiceResp<TmsDeliveryTaskVO> one(String column, Object value) {
        List<TmsDeliveryTaskVO> found = jdbc.query("SELECT * FROM tms_delivery_task WHERE " + column + " = :value",
                new MapSqlParameterSource("value", value), MAPPER);
        return found.isEmpty() ? ServiceResp.fail("delivery task not found: " + value) : ServiceResp.success(found.get(0));
    }

    private List<TmsDeliveryTaskVO> list(TmsDeliveryTaskQueryDto query, boolean pending) {
        MapSqlParameterSource params = new MapSqlParameterSource();
        return jdbc.query("SELECT *" + from(query, pending, params) + " ORDER BY id", params, MAPPER);
    }

    private PageQueryResp<TmsDeliveryTaskVO> page(TmsDeliveryTaskQueryDto query, boolean pending) {
        TmsDeliveryTaskQueryDto q = query == null ? new TmsDeliveryTaskQueryDto() : query;
        MapSqlParameterSource params = new MapSqlParameterSource();
        String from = from(q, pending, params);
        Long total = jdbc.queryForObject("SELECT COUNT(*)" + from, params, Long.class);
        params.addValue("limit", q.getPageSize()).addValue("offset", q.getOffset());
        return new PageQueryResp<>(jdbc.query("SELECT *" + from + " ORDER BY id LIMIT :limit OFFSET :offset",
                params, MAPPER), total);
    }

    /** FROM and WHERE text of the query's set conditions; pending restricts to tasks pending distribution. */
    private String from(TmsDeliveryTaskQueryDto query, boolean pending, MapSqlParameterSource params) {
        BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(
                query == null ? new TmsDeliveryTaskQueryDto() : query);
        StringBuilder sql = new StringBuilder(" FROM tms_delivery_task WHERE 1 = 1");
        for (String[] condition : CONDITIONS) {
            Object value = pending && condition[0].equals("status")
                    ? DeliveryTaskStatusEnum.PENDING_DISTRIBUTE.getCode() : source.getValue(condition[0]);
            if (EmptyUtil.isNotEmpty(value)) {
                params.addValue(condition[0], value);
                sql.append(" AND ").append(condition[1]);
            }
        }
        return sql.toString();
    }
}

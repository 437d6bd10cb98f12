/*
 * Stores delivery tasks, one per express code, in tms_delivery_task, and moves them between
 * statuses. Lookups go through the shared JDBC base class, whose base select uses the alias t.
 * Every status write goes through changeStatus, which also updates the task's order lines and adds
 * an express trace. Column writes go through set, which first requires byIds to find every id.
 * processReceipt settles a task from its receipt reason and marks the delivery order finished once
 * none of its tasks is still in delivery.
 */
package com.ixdeto.tms.service.impl;

import com.ixdeto.common.PageQueryResp;
import com.ixdeto.common.ServiceResp;
import com.ixdeto.common.utils.EmptyUtil;
import com.ixdeto.tms.dto.*;
import com.ixdeto.tms.enums.DeliveryOrderStatusEnum;
import com.ixdeto.tms.enums.ReceiptReasonEnum;
import com.ixdeto.tms.service.*;
import com.ixdeto.tms.vo.TmsDeliveryTaskVO;
import org.springframework.context.annotation.Lazy;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.*;

import static com.ixdeto.tms.enums.DeliveryTaskStatusEnum.*;

@Service
public class TsTmsDeliveryTaskServiceImpl extends TmsJdbcSupport<TmsDeliveryTaskVO> implements TsTmsDeliveryTaskService {

    /**
     * Condition fragment appended to the query conditions; each caller must bind the "pending"
     * parameter, and both callers here bind the pending-distribute code.
     */
    private static final String PENDING = " AND t.status = :pending";

    private final TsTmsExpressTraceService traceService;

    private final TsTmsDeliveryOrderService orderService;

    public TsTmsDeliveryTaskServiceImpl(NamedParameterJdbcTemplate jdbc, TsTmsExpressTraceService traceService,
                                        @Lazy TsTmsDeliveryOrderService orderService) {
        super(jdbc, TmsDeliveryTaskVO.class, "tms_delivery_task", "SELECT t.* FROM tms_delivery_task t");
        this.traceService = traceService;
        this.orderService = orderService;
    }

    @Override
    public ServiceResp<TmsDeliveryTaskVO> findTmsDeliveryTaskVOById(Long deliveryTaskId) {
        return findById(deliveryTaskId);
    }

    @Override
    public ServiceResp<TmsDeliveryTaskVO> findTmsDeliveryTaskVOByExpressCode(String expressCode) {
        // Callers read getData() and treat null as no task for that express code.
        return one(" WHERE t.express_code = :code", new MapSqlParameterSource("code", expressCode));
    }

    @Override
    public ServiceResp<List<TmsDeliveryTaskVO>> findPendingDistributeTaskByCond(TmsDeliveryTaskQueryDto query) {
        return find(query, PENDING, Map.of("pending", PENDING_DISTRIBUTE.getCode()));
    }

    @Override
    public PageQueryResp<TmsDeliveryTaskVO> findPendingDistributeTaskPageByCond(TmsDeliveryTaskQueryDto query) {
        return page(query, PENDING, Map.of("pending", PENDING_DISTRIBUTE.getCode()));
    }

    @Override
    public ServiceResp<List<TmsDeliveryTaskVO>> findTmsDeliveryTaskVOByCond(TmsDeliveryTaskQueryDto query) {
        return find(query, "", Map.of());
    }

    @Override
    public PageQueryResp<TmsDeliveryTaskVO> findTmsDeliveryTaskVOPageByCond(TmsDeliveryTaskQueryDto query) {
        return page(query, "", Map.of());
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> updateTmsDeliveryTaskStatus(String expressCode, Integer status) {
        TmsDeliveryTaskVO task = findTmsDeliveryTaskVOByExpressCode(expressCode).getData();
        return task == null ? ServiceResp.fail("no delivery task " + expressCode) : changeStatus(List.of(task), status);
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> updateTmsDeliveryTaskStatus(List<Long> ids, Integer status) {
        // byIds yields null when the list is empty or any id has no row, so one unknown id fails
        // the whole batch before anything is written.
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
        // Only tasks already in currentStatus change. With type true a single mismatch fails the
        // call; otherwise mismatches are skipped. For example, three ids with two in currentStatus
        // change just those two, and if none match the call still succeeds because changeStatus
        // accepts an empty list.
        List<TmsDeliveryTaskVO> current = tasks.stream().filter(t -> t.getStatus().equals(currentStatus)).toList();
        if (Boolean.TRUE.equals(type) && current.size() < tasks.size()) {
            return ServiceResp.fail("not every delivery task is in status " + currentStatus);
        }
        return changeStatus(current, toStatus);
    }

    @Override
    public ServiceResp<Boolean> cleanTaskDeliveryStaffTruck(List<Long> ids) {
        return set(ids, "delivery_staff_id = NULL, delivery_truck_id = NULL", null);
    }

    @Override
    public ServiceResp<Boolean> updateTmsDeliveryTaskDepartureTime(Date departureTime, List<Long> ids) {
        return departureTime == null ? ServiceResp.fail("no departure time") : set(ids, "departure_time = :v", departureTime);
    }

    @Override
    public ServiceResp<Boolean> confirmPiece(String expressCode) {
        TmsDeliveryTaskVO task = findTmsDeliveryTaskVOByExpressCode(expressCode).getData();
        // Confirming needs the task to sit on a delivery order and not be cancelled; set writes
        // piece_confirmed as 1 and stamps update_date.
        if (task == null || task.getDeliveryOrderId() == null || CANCELLED.getCode().equals(task.getStatus())) {
            return ServiceResp.fail("delivery task unknown, on no delivery order or cancelled: " + expressCode);
        }
        return set(List.of(task.getId()), "piece_confirmed = :v", 1);
    }

    @Override
    public ServiceResp<List<String>> confirmPiece(List<String> expressCodes) {
        // Each code is confirmed on its own, so earlier successes stay when a later code fails;
        // the result is success carrying the failed codes, empty when all were confirmed.
        List<String> failed = new ArrayList<>();
        for (String expressCode : expressCodes) {
            if (!confirmPiece(expressCode).isSuccess()) {
                failed.add(expressCode);
            }
        }
        return ServiceResp.success(failed);
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> processReceipt(TmsDeliveryOrderDto dto) {
        ReceiptReasonEnum reason = ReceiptReasonEnum.getEnumByCode(dto.getReceiptReason());
        TmsDeliveryTaskVO task = findTmsDeliveryTaskVOByExpressCode(dto.getExpressCode()).getData();
        // Preconditions: a known reason, a task for the express code, status in delivery, and the
        // task assigned to the delivery order named by dto id.
        if (reason == null || task == null || !IN_DELIVERY.getCode().equals(task.getStatus())
                || !Objects.equals(task.getDeliveryOrderId(), dto.getId())) {
            return ServiceResp.fail("签收原因未知，或物流单不在该配送单配送中: " + dto.getExpressCode());
        }
        // The outcome comes from the reason's constant name: ANOTHERDAY prefixes take the task off
        // the delivery order through the order service, RECEIVED becomes signed, REJECTION
        // prefixes become rejected, and every other reason becomes failed.
        String kind = reason.name();
        if (kind.startsWith("ANOTHERDAY")) {
            orderService.removeDeliveryTaskFromDeliverOrder(dto.getId(), task.getId());
        } else {
            changeStatus(List.of(task), reason == ReceiptReasonEnum.RECEIVED ? SIGNED.getCode()
                    : kind.startsWith("REJECTION") ? REJECTED.getCode() : FAILED.getCode());
        }
        // This trace carries the reason's name; for outcomes other than ANOTHERDAY, changeStatus
        // has already added a status trace, so those codes get two entries.
        trace(task.getExpressCode(), reason.getName());
        MapSqlParameterSource params = new MapSqlParameterSource("order", dto.getId()).addValue("s", IN_DELIVERY.getCode());
        // Runs after the task was moved, so it sees the new state; when no task of this order is
        // still in delivery, the order is marked finished.
        if (rows(" WHERE t.delivery_order_id = :order AND t.status = :s", params).isEmpty()) {
            orderService.updateTmsDeliveryOrderStatus(dto.getId(), DeliveryOrderStatusEnum.FINISHED.getCode());
        }
        return ServiceResp.success(true);
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> cancelTmsDeliveryTaskByExpressCode(String expressCode) {
        TmsDeliveryTaskVO task = findTmsDeliveryTaskVOByExpressCode(expressCode).getData();
        // Only signed tasks are refused; any other status passes, including one already cancelled.
        if (task == null || SIGNED.getCode().equals(task.getStatus())) {
            return ServiceResp.fail("delivery task unknown or signed: " + expressCode);
        }
        set(List.of(task.getId()), "delivery_order_id = NULL", null);
        // Order lines are deleted before changeStatus runs, so its order-line update finds no rows
        // for this task and only the task row becomes cancelled.
        jdbc.update("DELETE FROM tms_delivery_order_line WHERE delivery_task_id = :id", Map.of("id", task.getId()));
        return changeStatus(List.of(task), CANCELLED.getCode());
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> truckLoadingExamineGoods(TmsDeliveryTaskVO task, TmsCommDto commDto) {
        boolean byPlate = TmsCommDto.TRUCK_PLATE_NUMBER.equals(commDto.getCheckType());
        if (!byPlate && !TmsCommDto.DELIVERY_ORDER_CODE.equals(commDto.getCheckType())) {
            return ServiceResp.fail("未知验货方式: " + commDto.getCheckType());
        }
        // Both joins are LEFT, so a task with no truck or no order still gives a row, but its
        // plate or order code is null and never equals the wanted value.
        List<Map<String, Object>> found = jdbc.queryForList("SELECT k.plate_number, o.delivery_order_code"
                + " FROM tms_delivery_task t LEFT JOIN tms_delivery_truck k ON k.id = t.delivery_truck_id"
                + " LEFT JOIN tms_delivery_order o ON o.id = t.delivery_order_id WHERE t.express_code = :code",
                Map.of("code", String.valueOf(task.getExpressCode())));
        String wanted = byPlate ? commDto.getTruckPlateNumber() : commDto.getDeliveryOrderCode();
        if (found.isEmpty() || wanted == null || !wanted.equals(found.get(0).get(byPlate ? "plate_number" : "delivery_order_code"))) {
            return ServiceResp.fail("配送任务不属于" + (byPlate ? "车辆 " : "配送单 ") + wanted + ": " + task.getExpressCode());
        }
        // Loading is allowed only from distributed and moves the task to loaded; the returned task
        // is reduced to true or to the failure message.
        ServiceResp<TmsDeliveryTaskVO> loaded = updateTruckLoadingExamineGoods(task, DISTRIBUTED.getCode(), LOADED.getCode(), commDto);
        return loaded.isSuccess() ? ServiceResp.success(true) : ServiceResp.fail(loaded.getMessage());
    }

    @Override
    @Transactional
    public ServiceResp<TmsDeliveryTaskVO> updateTruckLoadingExamineGoods(TmsDeliveryTaskVO task, Integer fromStatus,
            Integer toStatus, TmsCommDto commDto) {
        // The status check uses the stored row rather than the caller's object, so a stale object
        // cannot get past the fromStatus check.
        TmsDeliveryTaskVO stored = findTmsDeliveryTaskVOByExpressCode(task.getExpressCode()).getData();
        if (stored == null || !stored.getStatus().equals(fromStatus)) {
            return ServiceResp.fail("配送任务不在状态 " + fromStatus + ": " + task.getExpressCode());
        }
        ServiceResp<Boolean> changed = changeStatus(List.of(stored), toStatus);
        return changed.isSuccess() ? findTmsDeliveryTaskVOById(stored.getId()) : ServiceResp.fail(changed.getMessage());
    }

    /** Every status change goes here: sets the tasks' status and their order lines', and adds a trace to each express code. */
    private ServiceResp<Boolean> changeStatus(List<TmsDeliveryTaskVO> tasks, Integer toStatus) {
        // The target status is checked before the empty check, so an unknown status fails even
        // when no task would change.
        if (getEnumByCode(toStatus) == null) {
            return ServiceResp.fail("unknown delivery task status " + toStatus);
        }
        if (tasks.isEmpty()) {
            return ServiceResp.success(true);
        }
        List<Long> ids = tasks.stream().map(TmsDeliveryTaskVO::getId).toList();
        set(ids, "status = :v", toStatus);
        jdbc.update("UPDATE tms_delivery_order_line SET status = :v WHERE delivery_task_id IN (:ids)",
                Map.of("v", toStatus, "ids", ids));
        tasks.forEach(task -> trace(task.getExpressCode(), "配送任务" + getEnumByCode(toStatus).getName()));
        return ServiceResp.success(true);
    }

    private void trace(String expressCode, String desc) {
        TmsExpressTraceDto trace = new TmsExpressTraceDto();
        trace.setExpressCode(expressCode);
        trace.setTraceDesc(desc);
        traceService.addExpressTrace(trace);
    }

    /**
     * The set fragment is pasted into the SQL and only values are bound: v for the new value, ids,
     * and now for update_date. Callers here pass only fixed fragments, and every id must exist.
     */
    private ServiceResp<Boolean> set(List<Long> ids, String set, Object value) {
        if (byIds(ids) == null) {
            return ServiceResp.fail("unknown delivery task id");
        }
        jdbc.update("UPDATE tms_delivery_task SET " + set + ", update_date = :now WHERE id IN (:ids)",
                new MapSqlParameterSource("ids", ids).addValue("v", value).addValue("now", new Date()));
        return ServiceResp.success(true);
    }

    private List<TmsDeliveryTaskVO> byIds(List<Long> ids) {
        // When EmptyUtil reports the ids empty, no query runs and the result is null.
        List<TmsDeliveryTaskVO> tasks = EmptyUtil.isEmpty(ids) ? List.of()
                : rows(" WHERE t.id IN (:ids)", new MapSqlParameterSource("ids", ids));
        // Rows are compared with distinct ids so repeats still pass: [5, 5, 7] with both tasks
        // stored gives 2 rows for 2 distinct ids and returns them, while [5, 9] with 9 missing
        // gives 1 row for 2 and returns null.
        return !tasks.isEmpty() && tasks.size() == new HashSet<>(ids).size() ? tasks : null;
    }
}

/*
 * Delivery order service: creates orders from pending delivery tasks, swaps truck and staff,
 * changes status, removes tasks and departs, keeping task, order line, truck and staff records in
 * step. Reads go through a select that joins truck plate number and staff name, and withTasks
 * attaches each order's tasks through the task service. Truck usage and staff work status are
 * written through their services at assignment, truck change, departure and finish or cancel.
 * Every public method runs in one transaction from the class-level annotation.
 */
package com.ixdeto.tms.service.impl;

import com.ixdeto.common.PageQueryResp;
import com.ixdeto.common.ServiceResp;
import com.ixdeto.tms.dto.*;
import com.ixdeto.tms.enums.*;
import com.ixdeto.tms.service.*;
import com.ixdeto.tms.vo.*;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.*;

import static com.ixdeto.tms.enums.DeliveryTaskStatusEnum.*;
import static com.ixdeto.tms.enums.TruckUsageStatusEnum.*;
import static com.ixdeto.tms.enums.UserWorkStatusEnum.*;

/**
 * A runtime exception rolls back all writes of the call; a returned failure does not, and each
 * method here returns failures only before its first write.
 */
@Service
@Transactional
public class TsTmsDeliveryOrderServiceImpl extends TmsJdbcSupport<TmsDeliveryOrderVO> implements TsTmsDeliveryOrderService {

    /**
     * Tasks still travelling with the order; updateTmsDeliveryTruckAndStaff reassigns only these,
     * leaving signed, rejected, failed and cancelled tasks with their old truck and staff.
     */
    private static final List<Integer> OPEN_TASK = List.of(DISTRIBUTED.getCode(), LOADED.getCode(), IN_DELIVERY.getCode());

    private final TsTmsDeliveryTaskService taskService;

    private final TsTmsDeliveryTruckInfoService truckService;

    private final TsTmsDeliveryUserInfoService userService;

    public TsTmsDeliveryOrderServiceImpl(NamedParameterJdbcTemplate jdbc, TsTmsDeliveryTaskService taskService,
                                         TsTmsDeliveryTruckInfoService truckService, TsTmsDeliveryUserInfoService userService) {
        // LEFT JOINs keep an order even when its truck or staff row is missing; the joined names
        // are then null.
        super(jdbc, TmsDeliveryOrderVO.class, "tms_delivery_order", "SELECT t.*, k.plate_number, u.user_name delivery_staff_name"
                + " FROM tms_delivery_order t LEFT JOIN tms_delivery_truck k ON k.id = t.delivery_truck_id"
                + " LEFT JOIN tms_delivery_user u ON u.id = t.delivery_staff_id");
        this.taskService = taskService;
        this.truckService = truckService;
        this.userService = userService;
    }

    @Override
    public ServiceResp<TmsDeliveryOrderVO> findDeliveryOrderById(Long deliveryOrderId) {
        return findDeliveryOrderById(deliveryOrderId, false);
    }

    @Override
    public ServiceResp<TmsDeliveryOrderVO> findDeliveryOrderById(Long deliveryOrderId, boolean filterDisabled) {
        // With filterDisabled a cancelled order reads as not found; the cancelled parameter is
        // bound either way and simply unused without the filter.
        ServiceResp<TmsDeliveryOrderVO> found = one(" WHERE t.id = :id" + (filterDisabled ? " AND t.status <> :cancelled" : ""),
                new MapSqlParameterSource("id", deliveryOrderId)
                        .addValue("cancelled", DeliveryOrderStatusEnum.CANCELLED.getCode()));
        if (found.isSuccess()) {
            withTasks(List.of(found.getData()));
        }
        return found;
    }

    @Override
    public ServiceResp<List<TmsDeliveryOrderVO>> findTmsDeliveryOrderVOByCond(TmsDeliveryOrderQueryDto queryDto) {
        return ServiceResp.success(withTasks(find(queryDto, "", Map.of()).getData()));
    }

    @Override
    public ServiceResp<List<TmsDeliveryOrderVO>> findOriginTmsDeliveryOrderVOByCond(TmsDeliveryOrderQueryDto queryDto) {
        // Plain table select: no plate number, staff name or tasks.
        return find("SELECT t.* FROM tms_delivery_order t", queryDto, "", Map.of());
    }

    @Override
    public PageQueryResp<TmsDeliveryOrderVO> findTmsDeliveryOrderVOPageByCond(TmsDeliveryOrderQueryDto queryDto) {
        // The page count uses the bare table, which is enough since conditions only touch t.
        PageQueryResp<TmsDeliveryOrderVO> page = page(queryDto, "", Map.of());
        withTasks(page.getRows());
        return page;
    }

    @Override
    public ServiceResp<Long> addTmsDeliveryOrder(TmsDeliveryOrderDto dto) {
        return addTmsDeliveryOrder(dto, false);
    }

    @Override
    public ServiceResp<Long> addTmsDeliveryOrder(TmsDeliveryOrderDto dto, boolean isIgnoreError) {
        // A truck already in use is refused here.
        String error = unusable(dto.getDeliveryTruckId(), dto.getDeliveryStaffId(), false);
        if (error != null) {
            return ServiceResp.fail(error);
        }
        List<Long> taskIds = new ArrayList<>();
        for (Long taskId : dto.getDeliveryTaskIds() == null ? List.<Long>of() : dto.getDeliveryTaskIds()) {
            TmsDeliveryTaskVO task = taskService.findTmsDeliveryTaskVOById(taskId).getData();
            // Example: ids 7 and 8 where 8 is already distributed; strict mode fails the whole
            // call before any write, with isIgnoreError only 7 is assigned, and if none remain the
            // call fails below.
            if (task != null && PENDING_DISTRIBUTE.getCode().equals(task.getStatus())) {
                taskIds.add(taskId);
            } else if (!isIgnoreError) {
                return ServiceResp.fail("配送任务不是待派单: " + taskId);
            }
        }
        if (taskIds.isEmpty()) {
            return ServiceResp.fail("没有待派单的配送任务");
        }
        // The order code is DO followed by the first 16 hex digits of a random UUID, upper-cased.
        dto.setDeliveryOrderCode("DO" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
        dto.setStatus(DeliveryOrderStatusEnum.CREATED.getCode());
        // The generated id goes back onto the dto so params can bind it as :id.
        dto.setId(insert(dto).getData());
        // One parameter source serves every statement below; the loop overwrites task and seq each
        // round.
        MapSqlParameterSource params = params(dto).addValue("ids", taskIds);
        for (int i = 0; i < taskIds.size(); i++) {
            // Copies the task's express code into the line; sequences run 1, 2, ... in the order
            // the ids were given.
            jdbc.update("INSERT INTO tms_delivery_order_line (delivery_order_id, delivery_task_id, express_code,"
                    + " delivery_sequence) SELECT :id, id, express_code, :seq FROM tms_delivery_task WHERE id = :task",
                    params.addValue("task", taskIds.get(i)).addValue("seq", i + 1));
        }
        jdbc.update("UPDATE tms_delivery_task SET delivery_order_id = :id, delivery_truck_id = :truck,"
                + " delivery_staff_id = :staff WHERE id IN (:ids)", params);
        taskService.updateTmsDeliveryTaskStatus(taskIds, DISTRIBUTED.getCode());
        truckService.updateTmsDeliveryTruckDeliveryStatus(dto.getDeliveryTruckId(), IN_USE.getCode());
        return ServiceResp.success(dto.getId());
    }

    @Override
    public ServiceResp<Boolean> updateTmsDeliveryOrder(TmsDeliveryOrderDto dto) {
        return update(dto);
    }

    @Override
    public ServiceResp<Boolean> updateTmsDeliveryTruckAndStaff(TmsDeliveryOrderDto dto) {
        // Cancelled orders read as missing here, and finished ones are rejected just below.
        TmsDeliveryOrderVO order = findDeliveryOrderById(dto.getId(), true).getData();
        if (order == null || DeliveryOrderStatusEnum.FINISHED.getCode().equals(order.getStatus())) {
            return ServiceResp.fail("配送单不存在或已完成: " + dto.getId());
        }
        // Keeping the same truck is allowed even though it is in use, since this order is what
        // holds it.
        String error = unusable(dto.getDeliveryTruckId(), dto.getDeliveryStaffId(),
                order.getDeliveryTruckId().equals(dto.getDeliveryTruckId()));
        if (error != null) {
            return ServiceResp.fail(error);
        }
        MapSqlParameterSource params = params(dto).addValue("open", OPEN_TASK);
        jdbc.update("UPDATE tms_delivery_order SET delivery_truck_id = :truck, delivery_staff_id = :staff WHERE id = :id", params);
        jdbc.update("UPDATE tms_delivery_task SET delivery_truck_id = :truck, delivery_staff_id = :staff"
                + " WHERE delivery_order_id = :id AND status IN (:open)", params);
        // Order matters: when the truck is unchanged, IDLE then IN_USE leaves it in use, while the
        // reverse would leave it idle.
        truckService.updateTmsDeliveryTruckDeliveryStatus(order.getDeliveryTruckId(), IDLE.getCode());
        truckService.updateTmsDeliveryTruckDeliveryStatus(dto.getDeliveryTruckId(), IN_USE.getCode());
        // Staff swap work status only after departure, because departure is what marks the staff
        // as delivering.
        if (DeliveryOrderStatusEnum.DEPARTED.getCode().equals(order.getStatus())) {
            work(order.getDeliveryStaffId(), FREE);
            work(dto.getDeliveryStaffId(), DELIVERING);
        }
        return ServiceResp.success(true);
    }

    /**
     * 配送单完成或作废时释放其车辆和配送员
     */
    @Override
    public ServiceResp<Boolean> updateTmsDeliveryOrderStatus(Long deliveryOrderId, Integer status) {
        TmsDeliveryOrderVO order = findById(deliveryOrderId).getData();
        DeliveryOrderStatusEnum toStatus = DeliveryOrderStatusEnum.getEnumByCode(status);
        if (order == null || toStatus == null) {
            return ServiceResp.fail("配送单或状态不存在: " + deliveryOrderId + ", " + status);
        }
        // Release only when leaving CREATED or DEPARTED for FINISHED or CANCELLED; cancelling an
        // already finished order, code 3 to 4, does not release its truck and staff a second time.
        if ((toStatus == DeliveryOrderStatusEnum.FINISHED || toStatus == DeliveryOrderStatusEnum.CANCELLED)
                && order.getStatus() < DeliveryOrderStatusEnum.FINISHED.getCode()) {
            truckService.updateTmsDeliveryTruckDeliveryStatus(order.getDeliveryTruckId(), IDLE.getCode());
            work(order.getDeliveryStaffId(), FREE);
        }
        // The status column is written for any known target code, including the current one.
        return updateColumn(deliveryOrderId, "status", status);
    }

    @Override
    public ServiceResp<Boolean> removeDeliveryTaskFromDeliverOrder(Long deliveryOrderId, Long deliveryTaskId) {
        TmsDeliveryTaskVO task = taskService.findTmsDeliveryTaskVOById(deliveryTaskId).getData();
        // Fails for a missing task, a task on another or no order, or a signed one.
        if (task == null || task.getDeliveryOrderId() == null || !task.getDeliveryOrderId().equals(deliveryOrderId)
                || SIGNED.getCode().equals(task.getStatus())) {
            return ServiceResp.fail("配送任务不在配送单中或已签收: " + deliveryTaskId);
        }
        detach(List.of(deliveryTaskId));
        return ServiceResp.success(true);
    }

    @Override
    public ServiceResp<Long> findBindDeliveryStaffByTruckId(Long deliveryTruckId) {
        ServiceResp<TmsDeliveryTruckInfoVO> truck = truckService.findTmsDeliveryTruckInfoById(deliveryTruckId);
        return truck.isSuccess() ? ServiceResp.success(truck.getData().getDeliveryStaffId()) : ServiceResp.fail(truck.getMessage());
    }

    @Override
    public ServiceResp<List<Long>> departure(Long deliveryOrderId) {
        // Only a CREATED, non-cancelled order can depart.
        TmsDeliveryOrderVO order = findDeliveryOrderById(deliveryOrderId, true).getData();
        if (order == null || !DeliveryOrderStatusEnum.CREATED.getCode().equals(order.getStatus())) {
            return ServiceResp.fail("配送单不存在或已发运: " + deliveryOrderId);
        }
        List<Long> out = new ArrayList<>(), left = new ArrayList<>();
        // Integer.valueOf(1).equals tolerates a null flag, which counts as not confirmed.
        order.getDeliveryTaskVOList().forEach(t -> (Integer.valueOf(1).equals(t.getPieceConfirmed()) ? out : left).add(t.getId()));
        if (out.isEmpty()) {
            return ServiceResp.fail("配送单没有已点件的配送任务: " + deliveryOrderId);
        }
        if (!left.isEmpty()) {
            // Unconfirmed tasks leave the order and return to pending before the rest ship.
            detach(left);
        }
        // One timestamp is shared by the departed tasks and the order.
        Date now = new Date();
        taskService.updateTmsDeliveryTaskStatus(out, IN_DELIVERY.getCode());
        taskService.updateTmsDeliveryTaskDepartureTime(now, out);
        jdbc.update("UPDATE tms_delivery_order SET status = :status, departure_time = :now WHERE id = :id",
                new MapSqlParameterSource("id", deliveryOrderId).addValue("now", now)
                        .addValue("status", DeliveryOrderStatusEnum.DEPARTED.getCode()));
        work(order.getDeliveryStaffId(), DELIVERING);
        return ServiceResp.success(out);
    }

    @Override
    public ServiceResp<List<Long>> cancelTmsDeliveryOrder(Long taskId) {
        TmsDeliveryTaskVO task = taskService.findTmsDeliveryTaskVOById(taskId).getData();
        // A missing task passes a null order id, which the removal check turns into a failure.
        ServiceResp<Boolean> removed = removeDeliveryTaskFromDeliverOrder(task == null ? null : task.getDeliveryOrderId(), taskId);
        return removed.isSuccess() ? ServiceResp.success(List.of(taskId)) : ServiceResp.fail(removed.getMessage());
    }

    /**
     * One task query per order, so a page of n orders issues n extra queries.
     */
    private List<TmsDeliveryOrderVO> withTasks(List<TmsDeliveryOrderVO> orders) {
        for (TmsDeliveryOrderVO order : orders) {
            TmsDeliveryTaskQueryDto query = new TmsDeliveryTaskQueryDto();
            query.setDeliveryOrderId(order.getId());
            order.setDeliveryTaskVOList(taskService.findTmsDeliveryTaskVOByCond(query).getData());
        }
        return orders;
    }

    /** 车辆或配送员不存在、不可用，或车辆使用中时的原因 */
    private String unusable(Long truckId, Long staffId, boolean truckInUseAllowed) {
        TmsDeliveryTruckInfoVO truck = truckService.findTmsDeliveryTruckInfoById(truckId).getData();
        TmsDeliveryUserInfoVO staff = userService.findDeliveryUserInfoById(staffId).getData();
        Integer available = AvailableEnum.AVAILABLE.getCode();
        // Both checks share one message, so a caller cannot tell the truck case from the staff
        // case.
        if (truck == null || staff == null || !available.equals(truck.getStatus()) || !available.equals(staff.getStatus())) {
            return "车辆或配送员不存在或不可用";
        }
        boolean inUse = IN_USE.getCode().equals(truck.getDeliveryStatus());
        return inUse && !truckInUseAllowed ? "车辆使用中: " + truck.getPlateNumber() : null;
    }

    /** 配送任务移出配送单：删除子单，重新待派单并清空配送员和车 */
    private void detach(List<Long> taskIds) {
        // Deletes the lines first, then unlinks the tasks and resets piece_confirmed so a later
        // departure needs a new piece count, then clears truck and staff and sets pending.
        MapSqlParameterSource ids = new MapSqlParameterSource("ids", taskIds);
        jdbc.update("DELETE FROM tms_delivery_order_line WHERE delivery_task_id IN (:ids)", ids);
        jdbc.update("UPDATE tms_delivery_task SET delivery_order_id = NULL, piece_confirmed = 0 WHERE id IN (:ids)", ids);
        taskService.cleanTaskDeliveryStaffTruck(taskIds);
        taskService.updateTmsDeliveryTaskStatus(taskIds, PENDING_DISTRIBUTE.getCode());
    }

    /**
     * Builds a dto holding only the id and the work status and passes it to the staff update.
     */
    private void work(Long staffId, UserWorkStatusEnum workStatus) {
        TmsDeliveryUserDto staff = new TmsDeliveryUserDto();
        staff.setId(staffId);
        staff.setUserWorkStatus(workStatus.getCode());
        userService.updateTmsDeliveryUserInfo(staff);
    }

    /**
     * Shared binding of :id, :truck and :staff for the statements above.
     */
    private static MapSqlParameterSource params(TmsDeliveryOrderDto dto) {
        return new MapSqlParameterSource("id", dto.getId()).addValue("truck", dto.getDeliveryTruckId())
                .addValue("staff", dto.getDeliveryStaffId());
    }
}

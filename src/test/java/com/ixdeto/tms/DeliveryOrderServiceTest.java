/*
 * Drives the delivery order service together with the truck, staff, express order and task
 * services. Each test builds a fresh truck bound to a fresh staff member plus pending tasks and
 * saves them as an order. It then moves, loads, departs, receives or cancels that order and checks
 * task, truck and staff state after each step.
 */
package com.ixdeto.tms;

import com.ixdeto.tms.dto.*;
import com.ixdeto.tms.service.*;
import com.ixdeto.tms.vo.TmsDeliveryTaskVO;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;

class DeliveryOrderServiceTest extends ServiceTestBase {

    private final TsTmsDeliveryOrderService orders = bean(TsTmsDeliveryOrderService.class);
    private final TsTmsDeliveryTaskService tasks = bean(TsTmsDeliveryTaskService.class);
    private final TsTmsDeliveryTruckInfoService trucks = bean(TsTmsDeliveryTruckInfoService.class);
    private final TsTmsDeliveryUserInfoService users = bean(TsTmsDeliveryUserInfoService.class);
    /**
     * Static so that plate numbers and receiver names stay unique across this class's tests, which
     * share one database; tests derive earlier names from it, so order() must keep its increment
     * order.
     */
    private static int seq;

    /**
     * Builds an unsaved order with plate P(n) and receivers R(n+1) to R(n+taskCount), finding each
     * task id through its new express code. With seq at 10, order(2) gives P11, R12 and R13 and
     * leaves seq at 13.
     */
    private TmsDeliveryOrderDto order(int taskCount) {
        var staff = new TmsDeliveryUserDto();
        staff.setUserName("S");
        staff.setUserMobile("1");
        var truck = new TmsDeliveryTruckDto();
        truck.setPlateNumber("P" + ++seq);
        truck.setDeliveryStaffId(users.addTmsDeliveryUserInfo(staff).getData());
        var dto = new TmsDeliveryOrderDto();
        dto.setDeliveryTruckId(trucks.addTmsDeliveryTruckInfo(truck).getData());
        dto.setDeliveryStaffId(truck.getDeliveryStaffId());
        dto.setDeliveryTaskIds(Stream.generate(() -> {
            var express = new TmsExpressOrderDto();
            express.setExpressType(1);
            express.setReceiverName("R" + ++seq);
            return tasks.findTmsDeliveryTaskVOByExpressCode(bean(TsTmsExpressOrderService.class).createTmsExpresOrder(express).getData()).getData().getId();
        }).limit(taskCount).toList());
        return dto;
    }

    private TmsDeliveryTaskVO task(Long id) {
        return tasks.findTmsDeliveryTaskVOById(id).getData();
    }

    /**
     * Returns truck delivery status, then staff work status; 0 and 0 means both are free.
     */
    private List<Integer> use(TmsDeliveryOrderDto dto) {
        return List.of(trucks.findTmsDeliveryTruckInfoById(dto.getDeliveryTruckId()).getData().getDeliveryStatus(),
                users.findDeliveryUserInfoById(dto.getDeliveryStaffId()).getData().getUserWorkStatus());
    }

    @Test
    void addFindAndCount() {
        var dto = order(2);
        Long a = dto.getDeliveryTaskIds().get(0), id = orders.addTmsDeliveryOrder(dto).getData();
        var query = new TmsDeliveryTruckQueryDto();
        // seq - 2 points back at this order's plate, because its two receivers advanced seq twice.
        query.setPlateNumber("P" + (seq - 2));
        var truck = trucks.findTmsDeliveryTruckInfoVOByCond(query).getData().get(0);
        assertEquals(List.of(2, id, 1, 2, 1, 2), List.of(task(a).getStatus(), task(a).getDeliveryOrderId(), truck.getDeliveryStatus(),
                truck.getDeliveryTaskAmount(), truck.getDeliveryOrderAmount(), truck.getDeliveryParcelQuantity()));
        var other = order(1);
        Long c = other.getDeliveryTaskIds().get(0);
        dto.setDeliveryTaskIds(List.of(c));
        other.setDeliveryTaskIds(List.of(c, a));
        // dto reuses a truck already on an order, and other includes task a, which is already
        // assigned; the next check shows the failures left task c and other's truck untouched.
        assertFalse(orders.addTmsDeliveryOrder(dto).isSuccess() || orders.addTmsDeliveryOrder(other).isSuccess());
        assertEquals(List.of(1, 0), List.of(task(c).getStatus(), use(other).get(0)));
        // With the true flag the add succeeds and keeps just one of the two tasks.
        assertEquals(1, orders.findDeliveryOrderById(orders.addTmsDeliveryOrder(other, true).getData()).getData().getDeliveryTaskVOList().size());
        var disabled = order(1);
        trucks.updateTmsDeliveryTruckStatus(disabled.getDeliveryTruckId(), 0);
        assertFalse(orders.addTmsDeliveryOrder(disabled).isSuccess() || orders.addTmsDeliveryOrder(order(0), true).isSuccess());

        var byTruck = new TmsDeliveryOrderQueryDto();
        byTruck.setDeliveryTruckId(dto.getDeliveryTruckId());
        assertEquals(query.getPlateNumber(), orders.findTmsDeliveryOrderVOPageByCond(byTruck).getRows().get(0).getPlateNumber());
        assertNull(orders.findOriginTmsDeliveryOrderVOByCond(byTruck).getData().get(0).getDeliveryTaskVOList());
        assertNotNull(orders.findTmsDeliveryOrderVOByCond(byTruck).getData().get(0).getDeliveryStaffName());
        assertTrue(orders.updateTmsDeliveryOrderStatus(id, 4).getData());
        // Status 4 hides the order from the flagged lookup and frees its truck and staff.
        assertFalse(orders.findDeliveryOrderById(id, true).isSuccess());
        assertEquals(List.of(0, 0), use(dto));
        trucks.updateTmsDeliveryTruckDeliveryStatus(dto.getDeliveryTruckId(), 1);
        // Status 3, set after the truck was marked busy again, leaves the truck busy, so that
        // transition does not free it.
        orders.updateTmsDeliveryOrderStatus(id, 3);
        assertEquals(List.of(1, 0), use(dto));
    }

    @Test
    void moveRemoveAndCancel() {
        var dto = order(2);
        Long a = dto.getDeliveryTaskIds().get(0), b = dto.getDeliveryTaskIds().get(1);
        var moved = order(0);
        // moved has its own truck and staff but no tasks; with the saved order's id it becomes the
        // reassignment request.
        moved.setId(orders.addTmsDeliveryOrder(dto).getData());
        var lines = bean(TsTmsDeliveryOrderLineService.class);
        var byOrder = new TmsDeliveryOrderLineQueryDto();
        byOrder.setDeliveryOrderId(moved.getId());
        var first = lines.findTmsDeliveryOrderLineVOByCond(byOrder).getData().get(0);
        var change = new TmsDeliveryOrderLineDto();
        change.setId(first.getId());
        change.setDeliverySequence(3);
        assertTrue(lines.updateTmsDeliveryOrderLine(change).getData());
        assertEquals(List.of(2, 3), List.of(first.getStatus(), lines.findDeliveryOrderLineById(first.getId()).getData().getDeliverySequence()));
        var printed = lines.printTmsDeliveryOrderLineVOByCond(byOrder).getData().get(1);
        // seq - 2 names task a's receiver: a and b got R(k+1) and R(k+2), and then order(0) used
        // k+3 for its plate.
        assertEquals(List.of(a, "R" + (seq - 2)), List.of(printed.getDeliveryTaskId(), printed.getExpressOrderVO().getReceiverName()));
        assertTrue(orders.updateTmsDeliveryTruckAndStaff(moved).getData());
        // Task a moves to the new truck, the old truck is freed and the new one is busy.
        assertEquals(List.of(moved.getDeliveryTruckId(), 0, 1), List.of(task(a).getDeliveryTruckId(), use(dto).get(0), use(moved).get(0)));
        assertEquals(moved.getDeliveryStaffId(), orders.findBindDeliveryStaffByTruckId(moved.getDeliveryTruckId()).getData());
        // Removal returns task a to status 1 with no truck, and repeating the removal fails.
        assertTrue(orders.removeDeliveryTaskFromDeliverOrder(moved.getId(), a).getData());
        assertFalse(orders.removeDeliveryTaskFromDeliverOrder(moved.getId(), a).isSuccess());
        assertEquals(Stream.of(1, null).toList(), Stream.of(task(a).getStatus(), task(a).getDeliveryTruckId()).toList());
        // Cancelling via b, the last task, returns the released task ids and leaves the order with
        // no lines.
        assertEquals(List.of(b), orders.cancelTmsDeliveryOrder(b).getData());
        assertTrue(lines.findTmsDeliveryOrderLineVOByCond(byOrder).getData().isEmpty());
        moved.setId(-1L);
        assertFalse(orders.updateTmsDeliveryOrder(moved).isSuccess());
    }

    @Test
    void loadDepartAndReceive() {
        var dto = order(5);
        Long id = orders.addTmsDeliveryOrder(dto).getData();
        var ids = dto.getDeliveryTaskIds();
        var codes = ids.stream().map(t -> task(t).getExpressCode()).toList();
        var check = new TmsCommDto();
        check.setCheckType(TmsCommDto.TRUCK_PLATE_NUMBER);
        // A plate-number check with no plate is refused; with the order's plate it loads task 0,
        // and a second load of the same task is refused.
        assertFalse(tasks.truckLoadingExamineGoods(task(ids.get(0)), check).isSuccess());
        check.setTruckPlateNumber(orders.findDeliveryOrderById(id).getData().getPlateNumber());
        assertTrue(tasks.truckLoadingExamineGoods(task(ids.get(0)), check).getData());
        assertFalse(tasks.truckLoadingExamineGoods(task(ids.get(0)), check).isSuccess());
        check.setCheckType(TmsCommDto.DELIVERY_ORDER_CODE);
        check.setDeliveryOrderCode(orders.findDeliveryOrderById(id).getData().getDeliveryOrderCode());
        assertTrue(tasks.truckLoadingExamineGoods(task(ids.get(1)), check).getData());
        assertEquals(3, task(ids.get(1)).getStatus());

        // Departure needs piece confirmation; with four of five codes confirmed it returns four
        // entries and leaves the fifth task at status 1.
        assertFalse(orders.departure(id).isSuccess());
        tasks.confirmPiece(codes.subList(0, 4));
        assertEquals(4, orders.departure(id).getData().size());
        assertEquals(List.of(1, 1, 1), List.of(task(ids.get(4)).getStatus(), use(dto).get(0), use(dto).get(1)));
        var moved = order(0);
        moved.setId(id);
        orders.updateTmsDeliveryTruckAndStaff(moved);
        assertEquals(List.of(0, 0, 1, 1), Stream.concat(use(dto).stream(), use(moved).stream()).toList());
        var receipt = new TmsDeliveryOrderDto();
        receipt.setId(id);
        for (int i = 0; i < 5; i++) { // unknown reason, then signed, rejected, failed, another day
            // i % 4 sends the fifth receipt back to code 0, which kept its state after the refused
            // reason 99.
            receipt.setExpressCode(codes.get(i % 4));
            receipt.setReceiptReason(List.of(99, 1, 4, 7, 8).get(i));
            assertEquals(i > 0, tasks.processReceipt(receipt).isSuccess());
        }
        // Another-day puts task 0 back to 1; signed, rejected and failed give 5, 6 and 7.
        assertEquals(List.of(1, 5, 6, 7), ids.subList(0, 4).stream().map(t -> task(t).getStatus()).toList());
        assertFalse(orders.cancelTmsDeliveryOrder(ids.get(1)).isSuccess());
        var trace = new TmsExpressTraceQueryDto();
        trace.setExpressCode(codes.get(1));
        var traces = bean(TsTmsExpressTraceService.class).findTmsExpressTraceVOByCond(trace).getData();
        assertEquals("用户已签收", traces.get(traces.size() - 1).getTraceDesc());
        // After the receipts the order is at status 3, and the truck and staff it moved to are
        // free again.
        assertEquals(List.of(3, 0, 0), List.of(orders.findDeliveryOrderById(id).getData().getStatus(), use(moved).get(0), use(moved).get(1)));
        assertFalse(orders.updateTmsDeliveryTruckAndStaff(dto).isSuccess());
    }
}

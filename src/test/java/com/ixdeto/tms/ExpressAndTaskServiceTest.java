/*
 * Drives the express order, trace and delivery task services together. Creating an express order
 * also creates its delivery task, and the task's status changes are checked through lookups by
 * express code and through the trace history each change leaves.
 */
package com.ixdeto.tms;

import com.ixdeto.tms.dto.*;
import com.ixdeto.tms.service.*;
import com.ixdeto.tms.vo.TmsDeliveryTaskVO;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ExpressAndTaskServiceTest extends ServiceTestBase {

    private final TsTmsExpressOrderService orders = bean(TsTmsExpressOrderService.class);
    private final TsTmsExpressTraceService traces = bean(TsTmsExpressTraceService.class);
    private final TsTmsDeliveryTaskService tasks = bean(TsTmsDeliveryTaskService.class);

    /**
     * Returns the new express code, or null when creation is refused, as it is for type 99.
     */
    private String order(Integer type) {
        TmsExpressOrderDto dto = new TmsExpressOrderDto();
        dto.setExpressType(type);
        return orders.createTmsExpresOrder(dto).getData();
    }

    private TmsDeliveryTaskVO task(String code) {
        return tasks.findTmsDeliveryTaskVOByExpressCode(code).getData();
    }

    private List<String> descs(String code) {
        TmsExpressTraceQueryDto q = new TmsExpressTraceQueryDto();
        q.setExpressCode(code);
        return traces.findTmsExpressTraceVOByCond(q).getData().stream().map(t -> t.getTraceDesc()).toList();
    }

    @Test
    void orderWithTaskAndSubCodes() {
        String code = order(1);
        assertEquals(1, orders.findTmsExpresOrderVOByCode(code).getData().getExpressType());
        assertEquals(1, task(code).getStatus());
        // Two sub-codes are the parent code with the suffixes -1 and -2, and the task's parcel
        // quantity becomes 2; an unknown code and a count of 0 are refused.
        assertEquals(List.of(code + "-1", code + "-2"), orders.createSubExpressCode(code, 2).getData());
        assertEquals(2, task(code).getParcelQuantity());
        assertNull(order(99));
        assertFalse(orders.findTmsExpresOrderVOByCode("x").isSuccess());
        assertFalse(orders.createSubExpressCode("x", 1).isSuccess());
        assertFalse(orders.createSubExpressCode(code, 0).isSuccess());
    }

    @Test
    void tracesOldestFirst() {
        TmsExpressTraceDto trace = new TmsExpressTraceDto();
        trace.setExpressCode("T1");
        // Adds t2 at time 2 before t1 at time 1, so the expected t1, t2 result shows traces sorted
        // by trace time, not by insertion order.
        for (int i = 2; i > 0; i--) {
            trace.setTraceDesc("t" + i);
            trace.setTraceTime(new Date(i));
            assertNotNull(traces.addExpressTrace(trace).getData());
        }
        assertEquals(List.of("t1", "t2"), descs("T1"));
        assertFalse(traces.addExpressTrace(new TmsExpressTraceDto()).isSuccess());
    }

    @Test
    void queriesAndStatus() {
        String a = order(2), b = order(2);
        Long idA = task(a).getId(), idB = task(b).getId();
        assertEquals(a, tasks.findTmsDeliveryTaskVOById(idA).getData().getExpressCode());
        assertTrue(tasks.updateTmsDeliveryTaskStatus(b, 2).getData());
        List<Long> ids = List.of(idA, idB);
        TmsDeliveryTaskQueryDto q = new TmsDeliveryTaskQueryDto();
        q.setIds(ids);
        // Only a is still at status 1, so the pending-distribution queries return a alone, while
        // the status 2 filter returns only b.
        assertEquals(a, tasks.findPendingDistributeTaskByCond(q).getData().get(0).getExpressCode());
        assertEquals(1, tasks.findPendingDistributeTaskPageByCond(q).getTotal());
        q.setStatus(2);
        assertEquals(idB, tasks.findTmsDeliveryTaskVOPageByCond(q).getRows().get(0).getId());
        assertEquals(1, tasks.findTmsDeliveryTaskVOByCond(q).getData().size());
        // With the flag true the update fails while b is not at status 1; with null it changes
        // only the tasks at 1, leaving b at 2.
        assertFalse(tasks.updateTmsDeliveryTaskStatus(1, 3, ids, true).isSuccess());
        tasks.updateTmsDeliveryTaskStatus(1, 3, ids, null);
        assertEquals(List.of(3, 2), List.of(task(a).getStatus(), task(b).getStatus()));
        assertEquals(List.of("创建物流单", "配送任务已派单"), descs(b));
        assertTrue(tasks.updateTmsDeliveryTaskStatus(ids, 4).getData());
    }

    @Test
    void taskUpdatesAndCancel() {
        String a = order(3), b = order(3);
        Long id = task(a).getId();
        // Writes the order and staff ids straight to the table, so the task looks assigned without
        // building a delivery order.
        bean(JdbcTemplate.class).update("UPDATE tms_delivery_task SET delivery_order_id = 7, delivery_staff_id = 8 WHERE id = ?", id);
        assertTrue(tasks.cleanTaskDeliveryStaffTruck(List.of(id)).getData());
        assertNull(task(a).getDeliveryStaffId());
        assertTrue(tasks.updateTmsDeliveryTaskDepartureTime(new Date(), List.of(id)).getData());
        assertNotNull(task(a).getDepartureTime());
        // Returns the codes it could not confirm: b, which has no delivery order, and the unknown
        // x.
        assertEquals(List.of(b, "x"), tasks.confirmPiece(List.of(a, b, "x")).getData());
        assertEquals(1, task(a).getPieceConfirmed());
        assertTrue(tasks.cancelTmsDeliveryTaskByExpressCode(a).getData());
        // Cancelling sets status 8 and clears the order link; after that, confirming a, cancelling
        // a status-5 task and cancelling an unknown code all fail.
        assertEquals(8, task(a).getStatus());
        assertNull(task(a).getDeliveryOrderId());
        assertFalse(tasks.confirmPiece(a).isSuccess());
        tasks.updateTmsDeliveryTaskStatus(b, 5);
        assertFalse(tasks.cancelTmsDeliveryTaskByExpressCode(b).isSuccess());
        assertFalse(tasks.cancelTmsDeliveryTaskByExpressCode("x").isSuccess());
    }
}

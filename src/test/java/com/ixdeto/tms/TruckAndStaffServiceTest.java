/*
 * Exercises the truck and staff services through small helpers that save a truck or staff member
 * and return the new id, or null when the save is refused. Each test works in its own warehouse
 * id, because the class shares one database. The tests check listing, paging, availability and
 * refused input.
 */
package com.ixdeto.tms;

import com.ixdeto.tms.dto.*;
import com.ixdeto.tms.service.*;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class TruckAndStaffServiceTest extends ServiceTestBase {

    private final TsTmsDeliveryTruckInfoService trucks = bean(TsTmsDeliveryTruckInfoService.class);
    private final TsTmsDeliveryUserInfoService staff = bean(TsTmsDeliveryUserInfoService.class);

    Long truck(String plate, Long warehouse) {
        var dto = new TmsDeliveryTruckDto();
        dto.setPlateNumber(plate);
        dto.setPhysicalWarehouseId(warehouse);
        return trucks.addTmsDeliveryTruckInfo(dto).getData();
    }

    Long staff(String name, String mobile, Long warehouse) {
        var dto = new TmsDeliveryUserDto();
        dto.setUserName(name);
        dto.setUserMobile(mobile);
        dto.setPhysicalWarehouseId(warehouse);
        return staff.addTmsDeliveryUserInfo(dto).getData();
    }

    List<String> available(Long warehouse) {
        var query = new TmsDeliveryTruckQueryDto();
        query.setPhysicalWarehouseId(warehouse);
        // Available trucks are those that are enabled and not in delivery, as
        // trucksAreAvailableUntilDisabledOrInUse shows.
        return trucks.findTmsAvaliableDeliveryTruckInfoByCond(query).getData().stream().map(t -> t.getPlateNumber()).toList();
    }

    @Test
    void listsShowBoundStaffAndPage() {
        var dto = new TmsDeliveryTruckDto();
        dto.setId(truck("B1", 2L));
        dto.setDeliveryStaffId(staff("Li", "9", 2L));
        // Binding staff to B1 through an update makes the truck list show that staff member's name
        // and mobile on B1.
        trucks.updateTmsDeliveryTruckInfo(dto);
        truck("B2", 2L);
        var query = new TmsDeliveryTruckQueryDto();
        query.setPhysicalWarehouseId(2L);
        var first = trucks.findTmsDeliveryTruckInfoVOByCond(query).getData().get(0);
        assertEquals(List.of("Li", "9"), List.of(first.getDeliveryStaffName(), first.getDeliveryStaffMobile()));
        query.setPageNo(2);
        query.setPageSize(1);
        var page = trucks.findTmsDeliveryTruckInfoVOPageByCond(query);
        // Page 2 of size 1 over the two trucks in warehouse 2 holds B2.
        assertEquals(List.of(2L, "B2"), List.of(page.getTotal(), page.getRows().get(0).getPlateNumber()));
    }

    @Test
    void trucksAreAvailableUntilDisabledOrInUse() {
        var added = trucks.findTmsDeliveryTruckInfoById(truck("C1", 3L)).getData();
        // A new truck starts enabled, with delivery status 0 and a create date set.
        assertEquals(List.of(1, 0, true), List.of(added.getStatus(), added.getDeliveryStatus(), added.getCreateDate() != null));
        trucks.updateTmsDeliveryTruckStatus(truck("C2", 3L), 0);
        trucks.updateTmsDeliveryTruckDeliveryStatus(truck("C3", 3L), 1);
        assertEquals(List.of("C1"), available(3L));
        // The true flag limits the plate lookup to enabled trucks, so disabled C2 is found only
        // with false.
        assertFalse(trucks.findTmsDeliveryTruckInfoByPlateNumber("C2", true).isSuccess());
        assertTrue(trucks.findTmsDeliveryTruckInfoByPlateNumber("C2", false).isSuccess());
    }

    @Test
    void badTruckCallsStoreNothing() {
        truck("D1", 4L);
        var dto = new TmsDeliveryTruckDto();
        dto.setId(-1L);
        assertFalse(trucks.updateTmsDeliveryTruckInfo(dto).isSuccess());
        // A blank plate and a repeat of D1 are both refused, as is the update of an unknown id, so
        // only D1 stays available.
        assertNull(truck(" ", 4L));
        assertNull(truck("D1", 4L));
        assertEquals(List.of("D1"), available(4L));
    }

    @Test
    void availableStaffAreEnabledAndFree() {
        Long li = staff("Li", "1", 5L);
        var dto = new TmsDeliveryUserDto();
        dto.setId(staff("Wu", "2", 5L));
        dto.setUserWorkStatus(1);
        staff.updateTmsDeliveryUserInfo(dto);
        staff.updateTmsDeliveryUserStatus(staff("Xu", "3", 5L), 0);
        var query = new TmsDeliveryUserQueryDto();
        query.setPhysicalWarehouseId(5L);
        // Wu is marked busy with work status 1 and Xu is disabled, so only Li is available, while
        // the plain list still has all three.
        assertEquals(List.of(li), staff.findTmsAvaliableDeliveryUserInfoByCond(query).getData().stream().map(u -> u.getId()).toList());
        assertEquals(3, staff.findTmsDeliveryUserInfoVOByCond(query).getData().size());
        query.setUserMobile("2");
        assertEquals("Wu", staff.findTmsDeliveryUserInfoVOPageByCond(query).getRows().get(0).getUserName());
        assertEquals("Li", staff.findDeliveryUserInfoById(li).getData().getUserName());
    }

    @Test
    void badStaffCallsStoreNothing() {
        // An empty name or a missing mobile is refused, and a status update on an unknown id
        // fails; the zero total shows nothing was stored.
        assertNull(staff("", "1", 6L));
        assertNull(staff("Qian", null, 6L));
        assertFalse(staff.updateTmsDeliveryUserStatus(-1L, 0).isSuccess());
        var query = new TmsDeliveryUserQueryDto();
        query.setPhysicalWarehouseId(6L);
        assertEquals(0, staff.findTmsDeliveryUserInfoVOPageByCond(query).getTotal());
    }
}

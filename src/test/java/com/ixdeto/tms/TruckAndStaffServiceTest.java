package com.ixdeto.tms;

import com.ixdeto.tms.dto.*;
import com.ixdeto.tms.service.*;
import com.ixdeto.tms.vo.*;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class TruckAndStaffServiceTest extends ServiceTestBase {

    private final TsTmsDeliveryTruckInfoService trucks = bean(TsTmsDeliveryTruckInfoService.class);
    private final TsTmsDeliveryUserInfoService staff = bean(TsTmsDeliveryUserInfoService.class);

    private Long truck(String plate, Long warehouse, Long staffId) {
        TmsDeliveryTruckDto dto = new TmsDeliveryTruckDto();
        dto.setPlateNumber(plate);
        dto.setPhysicalWarehouseId(warehouse);
        dto.setDeliveryStaffId(staffId);
        return trucks.addTmsDeliveryTruckInfo(dto).getData();
    }

    private Long staff(String name, String mobile, Long warehouse) {
        TmsDeliveryUserDto dto = new TmsDeliveryUserDto();
        dto.setUserName(name);
        dto.setUserMobile(mobile);
        dto.setPhysicalWarehouseId(warehouse);
        return staff.addTmsDeliveryUserInfo(dto).getData();
    }

    private List<String> plates(Long warehouse) {
        TmsDeliveryTruckQueryDto query = new TmsDeliveryTruckQueryDto();
        query.setPhysicalWarehouseId(warehouse);
        return trucks.findTmsAvaliableDeliveryTruckInfoByCond(query).getData().stream().map(TmsDeliveryTruckInfoVO::getPlateNumber).toList();
    }

    @Test
    void addedTruckIsAvailableAndIdle() {
        TmsDeliveryTruckInfoVO truck = trucks.findTmsDeliveryTruckInfoById(truck("A1", 1L, null)).getData();
        assertEquals(List.of(1, 0, "A1"), List.of(truck.getStatus(), truck.getDeliveryStatus(), truck.getPlateNumber()));
        assertNotNull(truck.getCreateDate());
    }

    @Test
    void updateKeepsWhatTheDtoLeavesNull() {
        TmsDeliveryTruckDto dto = new TmsDeliveryTruckDto();
        dto.setId(truck("B1", 2L, null));
        dto.setTruckDesc("van");
        assertTrue(trucks.updateTmsDeliveryTruckInfo(dto).getData());
        TmsDeliveryTruckInfoVO truck = trucks.findTmsDeliveryTruckInfoById(dto.getId()).getData();
        assertEquals(List.of("van", "B1", 2L), List.of(truck.getTruckDesc(), truck.getPlateNumber(), truck.getPhysicalWarehouseId()));
    }

    @Test
    void listsJoinTheBoundStaffAndPage() {
        Long staffId = staff("Li", "139", 3L);
        truck("C1", 3L, staffId);
        truck("C2", 3L, null);
        truck("C3", 3L, null);
        TmsDeliveryTruckQueryDto query = new TmsDeliveryTruckQueryDto();
        query.setPhysicalWarehouseId(3L);
        TmsDeliveryTruckInfoVO first = trucks.findTmsDeliveryTruckInfoVOByCond(query).getData().get(0);
        assertEquals(List.of("Li", "139"), List.of(first.getDeliveryStaffName(), first.getDeliveryStaffMobile()));
        query.setPageNo(2);
        query.setPageSize(2);
        var page = trucks.findTmsDeliveryTruckInfoVOPageByCond(query);
        assertEquals(3, page.getTotal());
        assertEquals("C3", page.getRows().get(0).getPlateNumber());
    }

    @Test
    void availableTrucksAreEnabledAndIdle() {
        truck("D1", 4L, null);
        assertTrue(trucks.updateTmsDeliveryTruckStatus(truck("D2", 4L, null), 0).getData());
        assertTrue(trucks.updateTmsDeliveryTruckDeliveryStatus(truck("D3", 4L, null), 1).getData());
        assertEquals(List.of("D1"), plates(4L));
        assertFalse(trucks.findTmsDeliveryTruckInfoByPlateNumber("D2", true).isSuccess());
        assertEquals(0, trucks.findTmsDeliveryTruckInfoByPlateNumber("D2", false).getData().getStatus());
    }

    @Test
    void badTruckCallsFailAndStoreNothing() {
        Long id = truck("E1", 5L, null);
        truck("E2", 5L, null);
        assertNull(truck(" ", 5L, null));
        assertNull(truck("E1", 5L, null));
        TmsDeliveryTruckDto dto = new TmsDeliveryTruckDto();
        dto.setId(id);
        dto.setPlateNumber("E2");
        assertFalse(trucks.updateTmsDeliveryTruckInfo(dto).isSuccess());
        dto.setId(-1L);
        dto.setPlateNumber(null);
        assertFalse(trucks.updateTmsDeliveryTruckInfo(dto).isSuccess());
        assertFalse(trucks.updateTmsDeliveryTruckStatus(-1L, 0).isSuccess());
        assertEquals(List.of("E1", "E2"), plates(5L));
    }

    @Test
    void staffJobs() {
        Long li = staff("Li", "1", 6L);
        Long wang = staff("Wang", "2", 6L);
        Long zhao = staff("Zhao", "3", 6L);
        TmsDeliveryUserDto dto = new TmsDeliveryUserDto();
        dto.setId(wang);
        dto.setUserWorkStatus(1);
        assertTrue(staff.updateTmsDeliveryUserInfo(dto).getData());
        assertTrue(staff.updateTmsDeliveryUserStatus(zhao, 0).getData());
        TmsDeliveryUserQueryDto query = new TmsDeliveryUserQueryDto();
        query.setPhysicalWarehouseId(6L);
        assertEquals(List.of(li), staff.findTmsAvaliableDeliveryUserInfoByCond(query).getData().stream().map(TmsDeliveryUserInfoVO::getId).toList());
        assertEquals(3, staff.findTmsDeliveryUserInfoVOByCond(query).getData().size());
        query.setUserMobile("2");
        assertEquals(List.of(wang), staff.findTmsDeliveryUserInfoVOPageByCond(query).getRows().stream().map(TmsDeliveryUserInfoVO::getId).toList());
        TmsDeliveryUserInfoVO found = staff.findDeliveryUserInfoById(li).getData();
        assertEquals(List.of("Li", 1, 0), List.of(found.getUserName(), found.getStatus(), found.getUserWorkStatus()));
    }

    @Test
    void badStaffCallsFailAndStoreNothing() {
        assertNull(staff("", "1", 7L));
        assertNull(staff("Qian", null, 7L));
        TmsDeliveryUserDto dto = new TmsDeliveryUserDto();
        dto.setId(-1L);
        assertFalse(staff.updateTmsDeliveryUserInfo(dto).isSuccess());
        assertFalse(staff.updateTmsDeliveryUserStatus(-1L, 0).isSuccess());
        TmsDeliveryUserQueryDto query = new TmsDeliveryUserQueryDto();
        query.setPhysicalWarehouseId(7L);
        assertEquals(0, staff.findTmsDeliveryUserInfoVOPageByCond(query).getTotal());
    }
}

/*
 * Reads and writes trucks in tms_delivery_truck, joining the assigned staff user's name and mobile
 * into each row. List lookups pass their results through counted, which fills each truck's open
 * workload from two grouped queries rather than one query per truck. Adding a truck first needs a
 * non-empty plate that no stored truck already uses, disabled trucks included. The new truck then
 * starts available and idle with the current date as its create date.
 */
package com.ixdeto.tms.service.impl;

import com.ixdeto.common.*;
import com.ixdeto.common.utils.EmptyUtil;
import com.ixdeto.tms.dto.*;
import com.ixdeto.tms.enums.*;
import com.ixdeto.tms.service.TsTmsDeliveryTruckInfoService;
import com.ixdeto.tms.vo.*;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class TsTmsDeliveryTruckInfoServiceImpl extends TmsJdbcSupport<TmsDeliveryTruckInfoVO>
        implements TsTmsDeliveryTruckInfoService {

    public TsTmsDeliveryTruckInfoServiceImpl(NamedParameterJdbcTemplate jdbc) {
        super(jdbc, TmsDeliveryTruckInfoVO.class, "tms_delivery_truck", "SELECT t.*, u.user_name delivery_staff_name,"
                + " u.user_mobile delivery_staff_mobile FROM tms_delivery_truck t"
                + " LEFT JOIN tms_delivery_user u ON u.id = t.delivery_staff_id");
    }

    @Override
    public ServiceResp<List<TmsDeliveryTruckInfoVO>> findTmsDeliveryTruckInfoVOByCond(TmsDeliveryTruckQueryDto query) {
        return ServiceResp.success(counted(find(query, "", Map.of()).getData()));
    }

    @Override
    public PageQueryResp<TmsDeliveryTruckInfoVO> findTmsDeliveryTruckInfoVOPageByCond(TmsDeliveryTruckQueryDto query) {
        // counted changes the page's rows in place, so its returned list is not needed here.
        PageQueryResp<TmsDeliveryTruckInfoVO> page = page(query, "", Map.of());
        counted(page.getRows());
        return page;
    }

    @Override
    public ServiceResp<TmsDeliveryTruckInfoVO> findTmsDeliveryTruckInfoById(Long id) {
        return findById(id);
    }

    @Override
    public ServiceResp<Long> addTmsDeliveryTruckInfo(TmsDeliveryTruckDto dto) {
        String error = plateError(dto.getPlateNumber());
        if (error != null) {
            return ServiceResp.fail(error);
        }
        dto.setStatus(AvailableEnum.AVAILABLE.getCode());
        dto.setDeliveryStatus(TruckUsageStatusEnum.IDLE.getCode());
        dto.setCreateDate(new Date());
        return insert(dto);
    }

    @Override
    public ServiceResp<Boolean> updateTmsDeliveryTruckInfo(TmsDeliveryTruckDto dto) {
        return update(dto);
    }

    @Override
    public ServiceResp<Boolean> updateTmsDeliveryTruckDeliveryStatus(Long id, Integer deliveryStatus) {
        return updateColumn(id, "delivery_status", deliveryStatus);
    }

    @Override
    public ServiceResp<Boolean> updateTmsDeliveryTruckStatus(Long id, Integer status) {
        return updateColumn(id, "status", status);
    }

    @Override
    public ServiceResp<List<TmsDeliveryTruckInfoVO>> findTmsAvaliableDeliveryTruckInfoByCond(TmsDeliveryTruckQueryDto query) {
        // Available trucks must be both enabled and idle, and they carry the same workload counts
        // as the other list lookups.
        return ServiceResp.success(counted(find(query, " AND t.status = :available AND t.delivery_status = :idle",
                Map.of("available", AvailableEnum.AVAILABLE.getCode(), "idle", TruckUsageStatusEnum.IDLE.getCode())).getData()));
    }

    @Override
    public ServiceResp<TmsDeliveryTruckInfoVO> findTmsDeliveryTruckInfoByPlateNumber(String plateNumber, boolean filterDisabled) {
        // disabled is always bound but only used when filterDisabled appends its condition.
        var params = new MapSqlParameterSource("plateNumber", plateNumber)
                .addValue("disabled", AvailableEnum.DISABLED.getCode());
        return one(" WHERE t.plate_number = :plateNumber" + (filterDisabled ? " AND t.status <> :disabled" : ""), params);
    }

    /** 统计每辆车进行中的配送任务数、配送单数和包裹数 */
    private List<TmsDeliveryTruckInfoVO> counted(List<TmsDeliveryTruckInfoVO> trucks) {
        // With no trucks both queries are skipped, which also avoids binding an empty id list into
        // IN.
        if (trucks.isEmpty()) {
            return trucks;
        }
        var params = new MapSqlParameterSource("ids", trucks.stream().map(TmsDeliveryTruckInfoVO::getId).toList())
                .addValue("tasks", List.of(DeliveryTaskStatusEnum.DISTRIBUTED.getCode(), DeliveryTaskStatusEnum.LOADED.getCode(),
                        DeliveryTaskStatusEnum.IN_DELIVERY.getCode()))
                .addValue("orders", List.of(DeliveryOrderStatusEnum.CREATED.getCode(), DeliveryOrderStatusEnum.DEPARTED.getCode()));
        // Open tasks are those distributed, loaded or in delivery. Rows are split by truck, staff
        // and status, so a truck's task count is the sum of its rows' amounts; for example, 2
        // loaded plus 1 in delivery gives 3.
        List<TmsDeliveryTaskCountVO> tasks = jdbc.query("SELECT delivery_truck_id, delivery_staff_id, status task_status,"
                + " COUNT(*) amount FROM tms_delivery_task WHERE delivery_truck_id IN (:ids) AND status IN (:tasks)"
                + " GROUP BY delivery_truck_id, delivery_staff_id, status", params, new BeanPropertyRowMapper<>(TmsDeliveryTaskCountVO.class));
        // One row per created or departed order. The LEFT JOIN with COALESCE gives an order
        // without tasks an amount of 0, and it sums parcels over all of an order's tasks whatever
        // their status.
        List<TmsDeliveryOrderParcelCountVO> orders = jdbc.query("SELECT o.id delivery_order_id, o.delivery_truck_id,"
                + " o.delivery_staff_id, o.status, COALESCE(SUM(t.parcel_quantity), 0) amount FROM tms_delivery_order o"
                + " LEFT JOIN tms_delivery_task t ON t.delivery_order_id = o.id WHERE o.delivery_truck_id IN (:ids)"
                + " AND o.status IN (:orders) GROUP BY o.id, o.delivery_truck_id, o.delivery_staff_id, o.status",
                params, new BeanPropertyRowMapper<>(TmsDeliveryOrderParcelCountVO.class));
        for (TmsDeliveryTruckInfoVO truck : trucks) {
            truck.setDeliveryTaskAmount(tasks.stream().filter(c -> truck.getId().equals(c.getDeliveryTruckId()))
                    .mapToInt(TmsDeliveryTaskCountVO::getAmount).sum());
            // Each order is one row, so the row count is the order count; for example, an order
            // with tasks of 4 and 1 parcels plus an empty order gives 2 orders and 5 parcels.
            List<TmsDeliveryOrderParcelCountVO> mine = orders.stream()
                    .filter(c -> truck.getId().equals(c.getDeliveryTruckId())).toList();
            truck.setDeliveryOrderAmount(mine.size());
            truck.setDeliveryParcelQuantity(mine.stream().mapToInt(TmsDeliveryOrderParcelCountVO::getAmount).sum());
        }
        return trucks;
    }

    private String plateError(String plateNumber) {
        if (EmptyUtil.isEmpty(plateNumber)) {
            return "车牌号不能为空";
        }
        // Looks up with filterDisabled false, so a plate held by a disabled truck is still
        // reported as taken; a successful lookup counts as an existing plate.
        return findTmsDeliveryTruckInfoByPlateNumber(plateNumber, false).isSuccess() ? "车牌号已存在" : null;
    }
}

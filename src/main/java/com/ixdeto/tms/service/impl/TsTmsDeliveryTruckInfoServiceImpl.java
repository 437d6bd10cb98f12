package com.ixdeto.tms.service.impl;

import com.ixdeto.common.*;
import com.ixdeto.common.utils.EmptyUtil;
import com.ixdeto.tms.dto.*;
import com.ixdeto.tms.enums.*;
import com.ixdeto.tms.service.TsTmsDeliveryTruckInfoService;
import com.ixdeto.tms.vo.TmsDeliveryTruckInfoVO;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.stereotype.Service;

import java.util.Date;
import java.util.List;
import java.util.Map;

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
        return find(query, "", Map.of());
    }

    @Override
    public PageQueryResp<TmsDeliveryTruckInfoVO> findTmsDeliveryTruckInfoVOPageByCond(TmsDeliveryTruckQueryDto query) {
        return page(query);
    }

    @Override
    public ServiceResp<TmsDeliveryTruckInfoVO> findTmsDeliveryTruckInfoById(Long id) {
        return findById(id);
    }

    @Override
    public ServiceResp<Long> addTmsDeliveryTruckInfo(TmsDeliveryTruckDto dto) {
        String error = plateError(dto.getPlateNumber(), null);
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
        String error = dto.getPlateNumber() == null ? null : plateError(dto.getPlateNumber(), dto.getId());
        return error != null ? ServiceResp.fail(error) : update(dto);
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
        return find(query, " AND t.status = :available AND t.delivery_status = :idle",
                Map.of("available", AvailableEnum.AVAILABLE.getCode(), "idle", TruckUsageStatusEnum.IDLE.getCode()));
    }

    @Override
    public ServiceResp<TmsDeliveryTruckInfoVO> findTmsDeliveryTruckInfoByPlateNumber(String plateNumber, boolean filterDisabled) {
        var params = new MapSqlParameterSource("plateNumber", plateNumber)
                .addValue("disabled", AvailableEnum.DISABLED.getCode());
        return one(" WHERE t.plate_number = :plateNumber" + (filterDisabled ? " AND t.status <> :disabled" : ""), params);
    }

    private String plateError(String plateNumber, Long id) {
        if (EmptyUtil.isEmpty(plateNumber)) {
            return "车牌号不能为空";
        }
        var other = findTmsDeliveryTruckInfoByPlateNumber(plateNumber, false).getData();
        return other != null && !other.getId().equals(id) ? "车牌号已存在" : null;
    }
}

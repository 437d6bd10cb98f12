/*
 * Reads and writes delivery staff in tms_delivery_user through the shared JDBC base class. Adding
 * a user needs a name and a mobile. The available-staff lookup returns only users who are enabled
 * and not out delivering.
 */
package com.ixdeto.tms.service.impl;

import com.ixdeto.common.*;
import com.ixdeto.common.utils.EmptyUtil;
import com.ixdeto.tms.dto.*;
import com.ixdeto.tms.enums.*;
import com.ixdeto.tms.service.TsTmsDeliveryUserInfoService;
import com.ixdeto.tms.vo.TmsDeliveryUserInfoVO;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

@Service
public class TsTmsDeliveryUserInfoServiceImpl extends TmsJdbcSupport<TmsDeliveryUserInfoVO>
        implements TsTmsDeliveryUserInfoService {

    public TsTmsDeliveryUserInfoServiceImpl(NamedParameterJdbcTemplate jdbc) {
        super(jdbc, TmsDeliveryUserInfoVO.class, "tms_delivery_user", "SELECT t.* FROM tms_delivery_user t");
    }

    @Override
    public ServiceResp<TmsDeliveryUserInfoVO> findDeliveryUserInfoById(Long userId) {
        return findById(userId);
    }

    @Override
    public ServiceResp<List<TmsDeliveryUserInfoVO>> findTmsDeliveryUserInfoVOByCond(TmsDeliveryUserQueryDto query) {
        return find(query, "", Map.of());
    }

    @Override
    public PageQueryResp<TmsDeliveryUserInfoVO> findTmsDeliveryUserInfoVOPageByCond(TmsDeliveryUserQueryDto query) {
        return page(query, "", Map.of());
    }

    @Override
    public ServiceResp<Long> addTmsDeliveryUserInfo(TmsDeliveryUserDto dto) {
        // Both name and mobile must be non-empty before anything is written.
        if (Stream.of(dto.getUserName(), dto.getUserMobile()).anyMatch(EmptyUtil::isEmpty)) {
            return ServiceResp.fail("user name and mobile are required");
        }
        // A status supplied by the caller is kept; only a missing one defaults to available.
        if (dto.getStatus() == null) {
            dto.setStatus(AvailableEnum.AVAILABLE.getCode());
        }
        // Work status is always reset to free, overwriting any value in the dto.
        dto.setUserWorkStatus(UserWorkStatusEnum.FREE.getCode());
        return insert(dto);
    }

    @Override
    public ServiceResp<Boolean> updateTmsDeliveryUserInfo(TmsDeliveryUserDto dto) {
        return update(dto);
    }

    @Override
    public ServiceResp<Boolean> updateTmsDeliveryUserStatus(Long id, Integer status) {
        return updateColumn(id, "status", status);
    }

    @Override
    public ServiceResp<List<TmsDeliveryUserInfoVO>> findTmsAvaliableDeliveryUserInfoByCond(TmsDeliveryUserQueryDto query) {
        // Only delivering is excluded, so every other work status, free included, counts as
        // available.
        return find(query, " AND t.status = :available AND t.user_work_status <> :delivering",
                Map.of("available", AvailableEnum.AVAILABLE.getCode(), "delivering", UserWorkStatusEnum.DELIVERING.getCode()));
    }
}

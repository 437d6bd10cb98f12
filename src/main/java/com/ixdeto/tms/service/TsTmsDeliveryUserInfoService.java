package com.ixdeto.tms.service;

import com.ixdeto.common.PageQueryResp;
import com.ixdeto.common.ServiceResp;
import com.ixdeto.tms.dto.TmsDeliveryUserDto;
import com.ixdeto.tms.dto.TmsDeliveryUserQueryDto;
import com.ixdeto.tms.vo.TmsDeliveryUserInfoVO;

import java.util.List;

/**
 * 配送员
 */
public interface TsTmsDeliveryUserInfoService {
    /**
     * 根据id 获取配送员
     * @param userId
     * @return
     */
    ServiceResp<TmsDeliveryUserInfoVO> findDeliveryUserInfoById(Long userId);

    /**
     * 根据条件获取配送员列表
     * @param queryDto
     * @return
     */
    ServiceResp<List<TmsDeliveryUserInfoVO>> findTmsDeliveryUserInfoVOByCond(TmsDeliveryUserQueryDto queryDto);

    /**
     * 根据条件获取配送员列表（分页）
     * @return
     */
    PageQueryResp<TmsDeliveryUserInfoVO> findTmsDeliveryUserInfoVOPageByCond(TmsDeliveryUserQueryDto queryDto);


    /**
     * 新增配送员
     * @param tmsDeliveryUserDto
     * @return
     */
    ServiceResp<Long> addTmsDeliveryUserInfo(TmsDeliveryUserDto tmsDeliveryUserDto);

    /**
     * 更新配送员信息
     * @param tmsDeliveryUserDto
     * @return
     */
    ServiceResp<Boolean> updateTmsDeliveryUserInfo(TmsDeliveryUserDto tmsDeliveryUserDto);

    /**
     * 更新配送员状态
     * @param id
     * @param status
     * @return
     */
    ServiceResp<Boolean> updateTmsDeliveryUserStatus(Long id, Integer status);



    /**
     * 获取可用的配送员列表
     * @return
     */
    ServiceResp<List<TmsDeliveryUserInfoVO>> findTmsAvaliableDeliveryUserInfoByCond(TmsDeliveryUserQueryDto queryDto);
}

package com.ixdeto.tms.service;

import com.ixdeto.common.PageQueryResp;
import com.ixdeto.common.ServiceResp;
import com.ixdeto.tms.dto.TmsDeliveryTruckDto;
import com.ixdeto.tms.dto.TmsDeliveryTruckQueryDto;
import com.ixdeto.tms.vo.TmsDeliveryTruckInfoVO;

import java.util.List;

/**
 * Delivery trucks: list or page by condition, look up by id or plate number, add, update, and
 * change the delivery or status flag. Only the plate-number lookup takes filterDisabled. Results
 * come wrapped in ServiceResp, and pages in PageQueryResp.
 */
public interface TsTmsDeliveryTruckInfoService {

    /**
     * 根据条件获取配送车辆列表
     * @param queryDto
     * @return
     */
    ServiceResp<List<TmsDeliveryTruckInfoVO>> findTmsDeliveryTruckInfoVOByCond(TmsDeliveryTruckQueryDto queryDto);

    /**
     * 根据条件获取配送车辆列表 （分页）
     * @return
     */
    PageQueryResp<TmsDeliveryTruckInfoVO> findTmsDeliveryTruckInfoVOPageByCond(TmsDeliveryTruckQueryDto queryDto);

    /**
     * 根据id 获取配送车辆信息
     * @param id
     * @return
     */
    ServiceResp<TmsDeliveryTruckInfoVO> findTmsDeliveryTruckInfoById(Long id);

    /**
     * 新增配送车辆信息
     * @param tmsDeliveryTruckDto
     * @return
     */
    ServiceResp<Long> addTmsDeliveryTruckInfo(TmsDeliveryTruckDto tmsDeliveryTruckDto);


    /**
     * 更新配送车辆信息
     * @param tmsDeliveryTruckDto
     * @return
     */
    ServiceResp<Boolean> updateTmsDeliveryTruckInfo(TmsDeliveryTruckDto tmsDeliveryTruckDto);

    /**
     * 更新配送车是否配货状态
     * @param id
     * @param deliveryStatus
     * @return
     */
    ServiceResp<Boolean> updateTmsDeliveryTruckDeliveryStatus(Long id, Integer deliveryStatus);

    /**
     * 更新配送车状态
     * @param id
     * @param status
     * @return
     */
    ServiceResp<Boolean> updateTmsDeliveryTruckStatus(Long id, Integer status);


    /**
     * 获取可用配送车信息
     * @return
     */
    ServiceResp<List<TmsDeliveryTruckInfoVO>> findTmsAvaliableDeliveryTruckInfoByCond(TmsDeliveryTruckQueryDto queryDto);

    /**
     * 根据车牌号查询
     * @param plateNumber
     * @return
     */
    ServiceResp<TmsDeliveryTruckInfoVO> findTmsDeliveryTruckInfoByPlateNumber(String plateNumber,boolean filterDisabled);


}

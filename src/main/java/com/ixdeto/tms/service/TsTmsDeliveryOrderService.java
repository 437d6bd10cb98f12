package com.ixdeto.tms.service;

import com.ixdeto.common.PageQueryResp;
import com.ixdeto.common.ServiceResp;
import com.ixdeto.tms.dto.TmsDeliveryOrderDto;
import com.ixdeto.tms.dto.TmsDeliveryOrderQueryDto;
import com.ixdeto.tms.vo.TmsDeliveryOrderVO;

import java.util.List;

/**
 * 配送单
 */
public interface TsTmsDeliveryOrderService {

    /**
     * 根据ID查询
     *
     * @param deliveryOrderId 配送单ID
     * @return
     */
    ServiceResp<TmsDeliveryOrderVO> findDeliveryOrderById(Long deliveryOrderId);

    /**
     * 根据ID查询
     *
     * @param deliveryOrderId 配送单ID
     * @return
     */
    ServiceResp<TmsDeliveryOrderVO> findDeliveryOrderById(Long deliveryOrderId,boolean filterDisabled);
    /**
     * 根据条件获取配送单列表
     * @param queryDto
     * @return
     */
    ServiceResp<List<TmsDeliveryOrderVO>> findTmsDeliveryOrderVOByCond(TmsDeliveryOrderQueryDto queryDto);

    /**
     * 根据条件获取原始配送单列表
     * @param queryDto
     * @return
     */
    ServiceResp<List<TmsDeliveryOrderVO>> findOriginTmsDeliveryOrderVOByCond(TmsDeliveryOrderQueryDto queryDto);


    /**
     * 根据条件获取配送单分页列表
     * @param queryDto
     * @return
     */
    PageQueryResp<TmsDeliveryOrderVO> findTmsDeliveryOrderVOPageByCond(TmsDeliveryOrderQueryDto queryDto);

    /**
     * 新增配送单
     * @param tmsDeliveryOrderDto
     * @return
     */
    ServiceResp<Long> addTmsDeliveryOrder(TmsDeliveryOrderDto tmsDeliveryOrderDto);

    /**
     * 新增配送单
     * @param tmsDeliveryOrderDto
     * @return
     */
    ServiceResp<Long> addTmsDeliveryOrder(TmsDeliveryOrderDto tmsDeliveryOrderDto, boolean isIgnoreError);

    /**
     * 刷新配送单信息
     * @param tmsDeliveryOrderDto
     * @return
     */
    ServiceResp<Boolean> updateTmsDeliveryOrder(TmsDeliveryOrderDto tmsDeliveryOrderDto);

    /**
     * 刷新配送单车辆及员工信息
     */
    ServiceResp<Boolean> updateTmsDeliveryTruckAndStaff(TmsDeliveryOrderDto tmsDeliveryOrderDto);

    /**
     * 根据ID更新状态
     * @param deliveryOrderId
     * @param status
     * @return
     */
    ServiceResp<Boolean> updateTmsDeliveryOrderStatus(Long deliveryOrderId, Integer status);

    /**
     * 从配送单中移除配送任务
     * @param deliveryOrderId
     * @param deliveryTaskId
     * @return
     */
    ServiceResp<Boolean>  removeDeliveryTaskFromDeliverOrder(Long deliveryOrderId,Long deliveryTaskId);

    /**
     * 根据车ID获取绑定的配送员ID
     * @param deliveryTruckId
     * @return
     */
    ServiceResp<Long> findBindDeliveryStaffByTruckId(Long deliveryTruckId);

    /**
     * RF发运
     * @param deliveryOrderId
     * @return
     */
    public ServiceResp<List<Long>> departure(Long deliveryOrderId);

    /**
     * 取消与当前配送单中的配送任务关联
     * @param taskId
     * @return the ids of the delivery tasks taken off their delivery order: the given task's id
     */
    ServiceResp<List<Long>> cancelTmsDeliveryOrder(Long taskId);
}

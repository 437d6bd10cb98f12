package com.ixdeto.tms.service;

import com.ixdeto.common.PageQueryResp;
import com.ixdeto.common.ServiceResp;
import com.ixdeto.tms.dto.TmsCommDto;
import com.ixdeto.tms.dto.TmsDeliveryOrderDto;
import com.ixdeto.tms.dto.TmsDeliveryTaskQueryDto;
import com.ixdeto.tms.vo.TmsDeliveryTaskVO;

import java.util.Date;
import java.util.List;

/**
 * 配送任务
 */
public interface TsTmsDeliveryTaskService {

    /**
     * 根据ID查询
     * @param deliveryTaskId
     * @return
     */
    ServiceResp<TmsDeliveryTaskVO> findTmsDeliveryTaskVOById(Long deliveryTaskId);
    /**
     * 根据单号获取配送任务
     * @param expressCode
     * @return
     */
    ServiceResp<TmsDeliveryTaskVO> findTmsDeliveryTaskVOByExpressCode(String expressCode);
    /**
     * 根据条件获取待派单配送任务列表
     * @param tmsDeliveryTaskQueryDto
     * @return
     */
    ServiceResp<List<TmsDeliveryTaskVO>> findPendingDistributeTaskByCond(TmsDeliveryTaskQueryDto tmsDeliveryTaskQueryDto);

    /**
     * 根据条件获取待派单配送任务（分页）
     * @return
     */
    PageQueryResp<TmsDeliveryTaskVO> findPendingDistributeTaskPageByCond(TmsDeliveryTaskQueryDto tmsDeliveryTaskQueryDto);

    /**
     * 根据条件获取配送任务列表
     * @param tmsDeliveryTaskQueryDto
     * @return
     */
    ServiceResp<List<TmsDeliveryTaskVO>> findTmsDeliveryTaskVOByCond(TmsDeliveryTaskQueryDto tmsDeliveryTaskQueryDto);

    /**
     * 根据条件获取配送任务列表（分页）
     * @return
     */
    PageQueryResp<TmsDeliveryTaskVO> findTmsDeliveryTaskVOPageByCond(TmsDeliveryTaskQueryDto tmsDeliveryTaskQueryDto);



    /**
     * 更新任务状态
     * @param expressCode
     * @param status
     */
    ServiceResp<Boolean> updateTmsDeliveryTaskStatus(String expressCode, Integer status);

    /**
     * 更新任务状态
     * @param ids
     * @param status
     * @return
     */
    ServiceResp<Boolean> updateTmsDeliveryTaskStatus(List<Long> ids, Integer status);


    /**
     * 更新任务状态
     * @param currentStatus
     * @param toStatus
     * @param ids
     * @param type TRUE: fails, storing nothing, unless every given task is in currentStatus;
     *             FALSE or null: only the tasks in currentStatus change, the others stay as they are.
     *             Either way an empty list, an unknown id or an unknown toStatus fails.
     * @return
     */
    ServiceResp<Boolean> updateTmsDeliveryTaskStatus(Integer currentStatus, Integer toStatus, List<Long> ids, Boolean type);

    /**
     * 清空配送员和车
     * @param ids
     */
    ServiceResp<Boolean> cleanTaskDeliveryStaffTruck(List<Long> ids);

    /**
     * 更新发运时间
     * @param departureTime
     * @param ids
     * @return
     */
    ServiceResp<Boolean> updateTmsDeliveryTaskDepartureTime(Date departureTime,List<Long> ids);

    /**
     * 配送单RF发运中的点件动作
     * @param expressCode
     * @return
     */
    ServiceResp<Boolean> confirmPiece(String expressCode);

    /**
     *批量点件
     * Answers with the codes that failed (unknown, on no delivery order, or cancelled); the others
     * are confirmed.
     * @param expressCodes
     * @return
     */
    ServiceResp<List<String>> confirmPiece(List<String> expressCodes);

    /**
     * 处理签收/拒收时的状态
     * @param tmsDeliveryOrderDto
     * @return
     */
    ServiceResp<Boolean>  processReceipt(TmsDeliveryOrderDto tmsDeliveryOrderDto);

    /**
     * 根据物流单号将配送任务置为作废状态
     * @param expressCode
     * @return
     */
    ServiceResp<Boolean> cancelTmsDeliveryTaskByExpressCode(String expressCode);

    /**
     * 装车岗验货
     * @return
     */
    ServiceResp<Boolean> truckLoadingExamineGoods(TmsDeliveryTaskVO tmsDeliveryTaskVO,TmsCommDto commDto);

    /**
     * 装车验货时更新配送任务状态
     * @param tmsDeliveryTaskVO
     * @param fromStatus
     * @param toStatus
     * @return
     */
    ServiceResp<TmsDeliveryTaskVO> updateTruckLoadingExamineGoods(TmsDeliveryTaskVO tmsDeliveryTaskVO, Integer fromStatus,
                                                Integer toStatus, TmsCommDto commDto);

}

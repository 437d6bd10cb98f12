package com.ixdeto.tms.service;

import com.ixdeto.common.ServiceResp;
import com.ixdeto.tms.dto.TmsExpressTraceDto;
import com.ixdeto.tms.dto.TmsExpressTraceQueryDto;
import com.ixdeto.tms.vo.TmsExpressTraceVO;

import java.util.List;

/**
 * 物流单主单TMS_EXPRESS_ORDER 配套表，存放物流动作信息
 */
public interface TsTmsExpressTraceService {

    /**
     * 新增物流轨迹
     * @param expressTraceDto 物流轨迹数据传输对象
     * @return 新增的物流轨迹对象ID
     */
    public ServiceResp<Long> addExpressTrace(TmsExpressTraceDto expressTraceDto);

    /**
     * 查询物流轨迹
     * @param tmsExpressTraceQueryDto
     * @return
     */
    public ServiceResp<List<TmsExpressTraceVO>> findTmsExpressTraceVOByCond(TmsExpressTraceQueryDto tmsExpressTraceQueryDto);


}

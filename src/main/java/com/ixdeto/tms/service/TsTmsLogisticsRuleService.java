package com.ixdeto.tms.service;

import com.ixdeto.tms.dto.TmsLogisticsRuleMatchDto;
import com.ixdeto.tms.vo.TmsLogisticsRuleMatchResultVO;
import com.ixdeto.tms.vo.TmsLogisticsRuleVO;

import java.util.List;

/**
 * Contract for logistics rules: save a rule and get its Long id, list rules by status, fetch one
 * by id, and match inputs to results.
 */
public interface TsTmsLogisticsRuleService {
    Long save(TmsLogisticsRuleVO vo);

    List<TmsLogisticsRuleVO> findAll(boolean status);

    TmsLogisticsRuleVO findById(Long ruleId);

    TmsLogisticsRuleMatchResultVO match(TmsLogisticsRuleMatchDto dto);

    /**
     * Takes a list of match DTOs and answers with a list of results.
     */
    List<TmsLogisticsRuleMatchResultVO> batchMatch(List<TmsLogisticsRuleMatchDto> dtos);
}

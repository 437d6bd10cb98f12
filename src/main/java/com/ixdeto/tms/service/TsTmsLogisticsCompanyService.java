package com.ixdeto.tms.service;

import com.ixdeto.common.PageQueryResp;
import com.ixdeto.common.ServiceResp;
import com.ixdeto.tms.vo.TmsLogisticsBasicRuleVO;
import com.ixdeto.tms.vo.TmsLogisticsBillingRuleVO;
import com.ixdeto.tms.vo.TmsLogisticsDeliveryCompanyVO;
import com.ixdeto.tms.vo.TmsLogisticsDeliveryRegionVO;
import com.ixdeto.tms.vo.TmsLogisticsRuleValueSpecialVO;
import com.ixdeto.tms.vo.TmsLogisticsSfBillVO;

import java.util.List;

/**
 * Contract for logistics company data: companies, basic rules, delivery regions, special rule
 * values, billing rules and bills. The same VO types serve as query conditions and as records to
 * write. Reads come back in ServiceResp or PageQueryResp, and writes answer with a Boolean.
 */
public interface TsTmsLogisticsCompanyService {

    ServiceResp<List<TmsLogisticsDeliveryCompanyVO>> selectLogisticsCompanyList(TmsLogisticsDeliveryCompanyVO companyVO);

    /**
     * The only paged query here. findSfBillVOByCond takes the same kind of condition object but
     * answers with a plain list.
     */
    PageQueryResp<TmsLogisticsSfBillVO> findLogisticsSfBillVOByCond(TmsLogisticsSfBillVO sfBillVO);

    /**
     * Company and rule ids are primitive long throughout, so callers must supply a value and
     * cannot pass null.
     */
    ServiceResp<List<TmsLogisticsBasicRuleVO>> findLogisticsBasicRuleVOByRuleType(long companyId,boolean filterDisabled);

    ServiceResp<List<TmsLogisticsBasicRuleVO>> findLogisticsBasicRuleVO(long ruleId,boolean filterDisabled);

    ServiceResp<TmsLogisticsBasicRuleVO> findBasicRuleById(long ruleId,boolean filterDisabled);

    /**
     * Unlike the other lookups, filterDisabled is a boxed Boolean here, so a caller can pass null.
     */
    ServiceResp<TmsLogisticsDeliveryCompanyVO> findLogisticsCompanyVOById(long id, Boolean filterDisabled);

    ServiceResp<Boolean> deleteDeliveryRegion(TmsLogisticsDeliveryRegionVO regionVO);

    ServiceResp<Boolean> deleteSpecialRuleValues(TmsLogisticsRuleValueSpecialVO ruleValueSpecialVO);

    ServiceResp<Boolean> deleteBillingRule(TmsLogisticsBillingRuleVO billingRuleVO);

    /**
     * Each batch insert takes a whole list and answers with a single Boolean for the batch, not a
     * result per element.
     */
    ServiceResp<Boolean> batchInsertDeliveryRegion(List<TmsLogisticsDeliveryRegionVO> regionVOs);

    ServiceResp<Boolean> batchInsertSpecialRuleValues(List<TmsLogisticsRuleValueSpecialVO> specialRuleValueVOList);

    ServiceResp<Boolean> batchInsertBillingRule(List<TmsLogisticsBillingRuleVO> billingRuleVOList);

    ServiceResp<Boolean> batchInsertSfBill(List<TmsLogisticsSfBillVO> sfBillVOList);

    ServiceResp<List<TmsLogisticsDeliveryRegionVO>> findDeliveryRegionByCond(TmsLogisticsDeliveryRegionVO regionVO);

    ServiceResp<List<TmsLogisticsRuleValueSpecialVO>> findSpecialRuleValuesByCond(TmsLogisticsRuleValueSpecialVO specialRuleValueVO);

    ServiceResp<Boolean> saveLogisticsDeliveryCompany(TmsLogisticsDeliveryCompanyVO deliveryCompanyVO);

    ServiceResp<Boolean> saveBasicRuleValues(TmsLogisticsBasicRuleVO basicRuleVO);

    ServiceResp<List<TmsLogisticsSfBillVO>> findSfBillVOByCond(TmsLogisticsSfBillVO condVO);

    /**
     * Stores a remark and an error message, both as plain strings.
     */
    ServiceResp<Boolean> saveTmsLogException(String remark, String errorMessage);
}

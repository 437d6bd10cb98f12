package com.ixdeto.tms;

import com.ixdeto.tms.dto.TmsLogisticsRuleMatchDto;
import com.ixdeto.tms.dto.TmsLogisticsRuleSkuMatchDto;
import com.ixdeto.tms.service.TsTmsLogisticsRuleService;
import com.ixdeto.tms.vo.*;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class LogisticsRuleServiceTest extends ServiceTestBase {

    private final TsTmsLogisticsRuleService service = bean(TsTmsLogisticsRuleService.class);

    private Long rule(String channel, Integer priority, boolean status, Set<Integer> orderTypes,
                      TmsLogisticsRuleApplicableSpecialConditionItemVO... items) {
        TmsLogisticsRuleApplicableConditionsVO c = new TmsLogisticsRuleApplicableConditionsVO();
        c.setChannelCodes(Set.of(channel));
        c.setOrderTypes(orderTypes);
        c.setSpecialItemList(List.of(items));
        TmsLogisticsRuleVO vo = new TmsLogisticsRuleVO();
        vo.setRuleName(channel + priority);
        vo.setPriority(priority);
        vo.setStatus(status);
        vo.setExpressType(priority == null ? 0 : priority);
        vo.setApplicableConditions(c);
        return service.save(vo);
    }

    private static TmsLogisticsRuleMatchDto order(String channel, Integer orderType, int amount,
                                                  TmsLogisticsRuleSkuMatchDto... skus) {
        TmsLogisticsRuleMatchDto d = new TmsLogisticsRuleMatchDto();
        d.setChannelCode(channel);
        d.setOrderType(orderType);
        d.setAmountMoney(BigDecimal.valueOf(amount));
        d.setProvinceId(10L);
        d.setSkuList(List.of(skus));
        return d;
    }

    private static TmsLogisticsRuleSkuMatchDto sku(Integer bigFurniture, long category) {
        TmsLogisticsRuleSkuMatchDto s = new TmsLogisticsRuleSkuMatchDto();
        s.setIsBigFurniture(bigFurniture);
        s.setSkuCategoryId(category);
        return s;
    }

    @Test
    void saveAndFindById() {
        Long id = rule("save", 3, true, Set.of(1, 2));
        TmsLogisticsRuleVO vo = service.findById(id);
        assertEquals("save3", vo.getRuleName());
        assertTrue(vo.getStatus());
        assertEquals(Set.of(1, 2), vo.getApplicableConditions().getOrderTypes());
        vo.setRuleName("renamed");
        vo.setApplicableConditions(null);
        assertEquals(id, service.save(vo));
        assertEquals("renamed", service.findById(id).getRuleName());
        assertNull(service.findById(id).getApplicableConditions());
        assertNull(service.findById(-1L));
        vo.setId(-1L);
        assertNull(service.save(vo));
    }

    @Test
    void findAllByStatusInPriorityOrder() {
        rule("all", 2, true, null);
        rule("all", null, true, null);
        rule("all", 1, true, null);
        rule("all", 0, false, null);
        assertEquals(List.of("all1", "all2", "allnull"), names(service.findAll(true)));
        assertEquals(List.of("all0"), names(service.findAll(false)));
    }

    private static List<String> names(List<TmsLogisticsRuleVO> rules) {
        return rules.stream().map(TmsLogisticsRuleVO::getRuleName).filter(n -> n.startsWith("all")).toList();
    }

    @Test
    void matchTakesTheFirstRuleWhoseSetsHoldByPriority() {
        rule("m", 0, false, null);
        rule("m", null, true, null);
        rule("m", 2, true, Set.of(1));
        rule("m", 1, true, Set.of(2));
        List<TmsLogisticsRuleMatchResultVO> results = service.batchMatch(
                List.of(order("m", 1, 0), order("m", 2, 0), order("m", 3, 0)));
        assertEquals(List.of(2, 1, 0), results.stream().map(TmsLogisticsRuleMatchResultVO::getExpressType).toList());
        assertEquals("m2", results.get(0).getRule().getRuleName());
        TmsLogisticsRuleMatchResultVO none = service.match(order("other", 1, 0));
        assertFalse(none.isMatched());
        assertNull(none.getRule());
    }

    @Test
    void specialItemsNeedOneItemThatHoldsEntirely() {
        TmsLogisticsRuleApplicableSpecialConditionItemVO bigSofa = new TmsLogisticsRuleApplicableSpecialConditionItemVO();
        bigSofa.setIsBigFurniture(1);
        bigSofa.setSkuCategoryId(7L);
        TmsLogisticsRuleApplicableSpecialConditionItemVO amount = new TmsLogisticsRuleApplicableSpecialConditionItemVO();
        amount.setMinAmountMoney(new BigDecimal("100.00"));
        amount.setMaxAmountMoney(new BigDecimal("200"));
        amount.setProvinceId(10L);
        rule("s", 1, true, null, bigSofa, amount);
        assertTrue(service.match(order("s", 1, 0, sku(1, 7))).isMatched());
        assertFalse(service.match(order("s", 1, 0, sku(null, 7), sku(1, 8))).isMatched());
        assertTrue(service.match(order("s", 1, 100)).isMatched());
        assertTrue(service.match(order("s", 1, 200, sku(null, 7))).isMatched());
        assertFalse(service.match(order("s", 1, 201)).isMatched());
        TmsLogisticsRuleMatchDto elsewhere = order("s", 1, 150);
        elsewhere.setProvinceId(11L);
        assertFalse(service.match(elsewhere).isMatched());
    }
}

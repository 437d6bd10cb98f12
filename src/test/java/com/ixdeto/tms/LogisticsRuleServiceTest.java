/*
 * Exercises logistics rule saving, listing and matching. Each rule gets one channel code, a name
 * made of channel plus priority, and an express type equal to its priority, so a match result
 * shows which rule won. Each test uses its own channel, because rules saved by other tests stay in
 * the shared database.
 */
package com.ixdeto.tms;

import com.ixdeto.tms.dto.*;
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
        var c = new TmsLogisticsRuleApplicableConditionsVO();
        c.setChannelCodes(Set.of(channel));
        c.setOrderTypes(orderTypes);
        c.setSpecialItemList(List.of(items));
        var vo = new TmsLogisticsRuleVO();
        vo.setRuleName(channel + priority);
        vo.setPriority(priority);
        vo.setStatus(status);
        vo.setExpressType(priority);
        vo.setApplicableConditions(c);
        return service.save(vo);
    }

    private static TmsLogisticsRuleMatchDto order(String channel, int type, int amount, TmsLogisticsRuleSkuMatchDto... skus) {
        var d = new TmsLogisticsRuleMatchDto();
        d.setChannelCode(channel);
        d.setOrderType(type);
        d.setAmountMoney(BigDecimal.valueOf(amount));
        d.setSkuList(List.of(skus));
        return d;
    }

    private static TmsLogisticsRuleSkuMatchDto sku(Integer bigFurniture, long category) {
        var s = new TmsLogisticsRuleSkuMatchDto();
        s.setIsBigFurniture(bigFurniture);
        s.setSkuCategoryId(category);
        return s;
    }

    @Test
    void saveAndFindById() {
        Long id = rule("save", 3, true, Set.of(1, 2));
        var vo = service.findById(id);
        assertEquals(Set.of(1, 2), vo.getApplicableConditions().getOrderTypes());
        vo.setApplicableConditions(null);
        // Saving a found rule keeps its id, and null conditions are stored as null.
        assertEquals(id, service.save(vo));
        assertNull(service.findById(id).getApplicableConditions());
        assertNull(service.findById(-1L));
    }

    @Test
    void findAllByStatusAndPriority() {
        rule("all", 2, true, null);
        rule("all", null, true, null);
        rule("all", 1, true, null);
        rule("all", 0, false, null);
        // Enabled rules come back in ascending priority with the null-priority rule last; the
        // disabled rule appears only under false.
        assertEquals(List.of("all1", "all2", "allnull"), names(true));
        assertEquals(List.of("all0"), names(false));
    }

    private List<String> names(boolean status) {
        return service.findAll(status).stream().map(TmsLogisticsRuleVO::getRuleName).filter(n -> n.startsWith("all")).toList();
    }

    @Test
    void firstEnabledRuleWhoseSetsHoldWins() {
        rule("m", 0, false, null);
        rule("m", null, true, null);
        rule("m", 2, true, Set.of(1));
        rule("m", 1, true, Set.of(2));
        // Type 1 fails m1, which needs type 2, and takes m2; type 2 takes m1. Type 3 fits neither
        // and falls through to mnull, whose null order types accept any type. The disabled m0
        // never matches despite its priority 0.
        var results = service.batchMatch(List.of(order("m", 1, 0), order("m", 2, 0), order("m", 3, 0)));
        assertEquals(List.of("m2/2", "m1/1", "mnull/null"),
                results.stream().map(r -> r.getRule().getRuleName() + "/" + r.getExpressType()).toList());
        // No rule exists for this channel, so the result is unmatched.
        assertFalse(service.match(order("other", 1, 0)).isMatched());
    }

    @Test
    void oneSpecialItemMustHold() {
        var big = new TmsLogisticsRuleApplicableSpecialConditionItemVO();
        big.setIsBigFurniture(1);
        big.setSkuCategoryId(7L);
        var amount = new TmsLogisticsRuleApplicableSpecialConditionItemVO();
        amount.setMinAmountMoney(BigDecimal.ONE);
        amount.setMaxAmountMoney(BigDecimal.TEN);
        // The rule holds two special items: a big-furniture SKU in category 7, or an amount from 1
        // to 10.
        rule("s", 1, true, null, big, amount);
        assertTrue(service.match(order("s", 1, 0, sku(1, 7))).isMatched());
        // Neither SKU has both flag 1 and category 7, and amount 0 is below 1, so no item holds;
        // an item's SKU fields must be met by a single SKU.
        assertFalse(service.match(order("s", 1, 0, sku(null, 7), sku(1, 8))).isMatched());
        // Amount 10 passes the amount item, so the upper bound is inclusive.
        assertTrue(service.match(order("s", 1, 10, sku(null, 7))).isMatched());
        assertFalse(service.match(order("s", 1, 11)).isMatched());
    }
}

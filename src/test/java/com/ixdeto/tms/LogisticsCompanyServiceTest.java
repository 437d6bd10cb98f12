/*
 * Exercises the logistics company service. It saves companies with their billing rules, batch
 * inserts and deletes regions, special values and billing rules, and saves basic rules with nested
 * values. It also queries bills by date and time and logs exceptions, reading raw row counts back
 * through JDBC.
 */
package com.ixdeto.tms;

import com.ixdeto.tms.service.TsTmsLogisticsCompanyService;
import com.ixdeto.tms.vo.*;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import java.sql.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class LogisticsCompanyServiceTest extends ServiceTestBase {

    private final TsTmsLogisticsCompanyService svc = bean(TsTmsLogisticsCompanyService.class);

    /**
     * Appends the argument to the tms_logistics_ prefix, so the argument must hold the table
     * suffix plus any WHERE clause.
     */
    private long count(String where) {
        return bean(JdbcTemplate.class).queryForObject("SELECT COUNT(*) FROM tms_logistics_" + where, Long.class);
    }

    private TmsLogisticsDeliveryCompanyVO company(String name) {
        var c = new TmsLogisticsDeliveryCompanyVO();
        c.setCompanyName(name);
        c.setExpressType(5);
        // Gives each new company two billing rules; the second save in companies() replaces them
        // with one.
        c.setTmsLogisticsBillingRuleVOList(List.of(new TmsLogisticsBillingRuleVO(), new TmsLogisticsBillingRuleVO()));
        return c;
    }

    @Test
    void companies() {
        assertFalse(svc.saveLogisticsDeliveryCompany(company(" ")).isSuccess());
        var c = company("SF");
        assertTrue(svc.saveLogisticsDeliveryCompany(c).isSuccess());
        c.setCompanyStatus(2);
        c.setTmsLogisticsBillingRuleVOList(List.of(new TmsLogisticsBillingRuleVO()));
        assertTrue(svc.saveLogisticsDeliveryCompany(c).isSuccess());
        assertEquals(1, svc.findLogisticsCompanyVOById(c.getId(), null).getData().getTmsLogisticsBillingRuleVOList().size());
        // After the status change to 2, the lookup with the true flag fails while the lookup with
        // null still succeeds.
        assertFalse(svc.findLogisticsCompanyVOById(c.getId(), true).isSuccess());
        assertEquals(c.getId(), svc.selectLogisticsCompanyList(c).getData().get(0).getId());
    }

    @Test
    void billingRulesRegionsAndSpecials() {
        var r = new TmsLogisticsDeliveryRegionVO();
        r.setLogisticsCompanyId(7L);
        // The same region object is inserted twice, which gives two rows that match it as a
        // condition.
        assertTrue(svc.batchInsertDeliveryRegion(List.of(r, r)).isSuccess());
        assertEquals(2, svc.findDeliveryRegionByCond(r).getData().size());
        assertTrue(svc.deleteDeliveryRegion(r).isSuccess());
        var s = new TmsLogisticsRuleValueSpecialVO();
        s.setBasicRuleId(8L);
        assertTrue(svc.batchInsertSpecialRuleValues(List.of(s)).isSuccess());
        assertTrue(svc.deleteSpecialRuleValues(s).isSuccess());
        assertTrue(svc.findSpecialRuleValuesByCond(s).getData().isEmpty());
        var b = new TmsLogisticsBillingRuleVO();
        b.setLogisticsCompanyId(9L);
        // The second rule has no company id, and the batch is refused as a whole: nothing is
        // stored, not even company 9's rule.
        assertFalse(svc.batchInsertBillingRule(List.of(b, new TmsLogisticsBillingRuleVO())).isSuccess());
        assertEquals(0, count("billing_rule WHERE logistics_company_id = 9"));
        assertFalse(svc.deleteBillingRule(new TmsLogisticsBillingRuleVO()).isSuccess());
    }

    @Test
    void basicRules() {
        var c = company("JD");
        svc.saveLogisticsDeliveryCompany(c);
        var rule = new TmsLogisticsBasicRuleVO();
        rule.setExpressType(5);
        rule.setExtVO(new TmsLogisticsBasicRuleExtFieldVO());
        // The ext field list must survive the save, as checked on the reloaded rule.
        rule.getExtVO().setOriginExpressTypes(List.of(1, 2));
        rule.setTmsLogisticsRuleValueVOList(List.of(new TmsLogisticsRuleValueVO(), new TmsLogisticsRuleValueVO()));
        rule.setTmsLogisticsRuleValueSpecialVOList(List.of(new TmsLogisticsRuleValueSpecialVO()));
        assertTrue(svc.saveBasicRuleValues(rule).isSuccess());
        var found = svc.findLogisticsBasicRuleVO(rule.getId(), true).getData().get(0);
        assertEquals(2, found.getTmsLogisticsRuleValueVOListSize());
        assertEquals(1, found.getTmsLogisticsRuleValueSpecialVOList().size());
        assertEquals(List.of(1, 2), found.getExtVO().getOriginExpressTypes());
        assertEquals(1, svc.findLogisticsBasicRuleVOByRuleType(c.getId(), true).getData().size());
        // Setting rule status 3 and saving again makes the lookup with the true flag fail.
        rule.setRuleStatus(3);
        assertTrue(svc.saveBasicRuleValues(rule).isSuccess());
        assertFalse(svc.findBasicRuleById(rule.getId(), true).isSuccess());
    }

    @Test
    void sfBills() {
        for (int i = 0; i < 4; i++) {
            var b = new TmsLogisticsSfBillVO();
            b.setExpressNo("SF" + i);
            // Dates come out as 05-02, 05-02, 05-03 and 05-04, and times as 13:00, 12:00, 11:00
            // and 10:00, for SF0 to SF3.
            b.setBillDate(Date.valueOf("2024-05-0" + "2234".charAt(i)));
            b.setBillTime("1" + (3 - i) + ":00");
            assertTrue(svc.batchInsertSfBill(List.of(b)).isSuccess());
        }
        var cond = new TmsLogisticsSfBillVO();
        cond.setPlanedDeliveryDateStart(Date.valueOf("2024-05-02"));
        cond.setPlanedDeliveryDateEnd(Date.valueOf("2024-05-03"));
        cond.setPlanedDeliveryTimeStart("11:30");
        // SF3 falls after the end date; the expected three means SF2, dated after the start date
        // at 11:00, still passes the 11:30 start time.
        assertEquals(3, svc.findSfBillVOByCond(cond).getData().size());
        cond.setPageSize(1);
        cond.setPageNo(2);
        var page = svc.findLogisticsSfBillVOByCond(cond);
        // Page 2 of size 1 holds the second of the three matching bills, SF1, and the total still
        // counts all three.
        assertEquals(3, page.getTotal());
        assertEquals("SF1", page.getRows().get(0).getExpressNo());
    }

    @Test
    void savesLogException() {
        // Logs one exception with its source and message, and expects a single row with that
        // message.
        assertTrue(svc.saveTmsLogException("sync", "timeout").isSuccess());
        assertEquals(1, count("log_exception WHERE error_message = 'timeout'"));
    }
}

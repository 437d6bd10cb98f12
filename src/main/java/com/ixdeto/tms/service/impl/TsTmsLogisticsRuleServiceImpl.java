/*
 * Stores shipping-selection rules in tms_logistics_rule, with each rule's conditions held in a
 * JSON column. For an order, it picks the first active rule whose conditions fit. Active rules are
 * read in priority order, nulls last and then by id, and matching scans them in that order, so
 * priority decides between several fitting rules. Batch matching loads the rules once and reuses
 * them for every order.
 */
package com.ixdeto.tms.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixdeto.common.utils.EmptyUtil;
import com.ixdeto.tms.dto.TmsLogisticsRuleMatchDto;
import com.ixdeto.tms.service.TsTmsLogisticsRuleService;
import com.ixdeto.tms.vo.*;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.stereotype.Service;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

@Service
public class TsTmsLogisticsRuleServiceImpl implements TsTmsLogisticsRuleService {

    private final NamedParameterJdbcTemplate jdbc;
    /**
     * Built once. SimpleJdbcInsert reads the table's columns, matches the camelCase parameter keys
     * to them and leaves out the generated id, which executeAndReturnKey returns.
     */
    private final SimpleJdbcInsert insert;

    public TsTmsLogisticsRuleServiceImpl(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
        this.insert = new SimpleJdbcInsert(jdbc.getJdbcTemplate()).withTableName("tms_logistics_rule")
                .usingGeneratedKeyColumns("id");
    }

    @Override
    public Long save(TmsLogisticsRuleVO vo) {
        // A null status is stored as false, and the conditions are stored as JSON text.
        MapSqlParameterSource p = new MapSqlParameterSource("id", vo.getId())
                .addValue("ruleName", vo.getRuleName())
                .addValue("priority", vo.getPriority())
                .addValue("status", Boolean.TRUE.equals(vo.getStatus()))
                .addValue("expressType", vo.getExpressType())
                .addValue("applicableConditions", JSON.toJSONString(vo.getApplicableConditions()));
        if (vo.getId() == null) {
            return insert.executeAndReturnKey(p).longValue();
        }
        int n = jdbc.update("UPDATE tms_logistics_rule SET rule_name = :ruleName, priority = :priority, status = :status,"
                + " express_type = :expressType, applicable_conditions = :applicableConditions WHERE id = :id", p);
        // An id that matches no row returns null rather than failing.
        return n == 0 ? null : vo.getId();
    }

    @Override
    public List<TmsLogisticsRuleVO> findAll(boolean status) {
        // Rules without a priority sort last, and equal priorities fall back to id order.
        return jdbc.query("SELECT * FROM tms_logistics_rule WHERE status = :status ORDER BY priority NULLS LAST, id",
                new MapSqlParameterSource("status", status), this::map);
    }

    @Override
    public TmsLogisticsRuleVO findById(Long ruleId) {
        return jdbc.query("SELECT * FROM tms_logistics_rule WHERE id = :id", new MapSqlParameterSource("id", ruleId), this::map)
                .stream().findFirst().orElse(null);
    }

    @Override
    public TmsLogisticsRuleMatchResultVO match(TmsLogisticsRuleMatchDto dto) {
        // Each call reloads the active rules from the database.
        return match(findAll(true), dto);
    }

    @Override
    public List<TmsLogisticsRuleMatchResultVO> batchMatch(List<TmsLogisticsRuleMatchDto> dtos) {
        List<TmsLogisticsRuleVO> rules = findAll(true);
        return dtos.stream().map(d -> match(rules, d)).toList();
    }

    private TmsLogisticsRuleVO map(ResultSet rs, int row) throws SQLException {
        TmsLogisticsRuleVO vo = new TmsLogisticsRuleVO();
        // getLong and getBoolean give 0 and false for SQL NULL, so the nullable numbers use
        // getObject to keep null.
        vo.setId(rs.getLong("id"));
        vo.setRuleName(rs.getString("rule_name"));
        vo.setPriority(rs.getObject("priority", Integer.class));
        vo.setStatus(rs.getBoolean("status"));
        vo.setExpressType(rs.getObject("express_type", Integer.class));
        vo.setApplicableConditions(JSON.parseObject(rs.getString("applicable_conditions"),
                TmsLogisticsRuleApplicableConditionsVO.class));
        return vo;
    }

    private static TmsLogisticsRuleMatchResultVO match(List<TmsLogisticsRuleVO> rules, TmsLogisticsRuleMatchDto d) {
        TmsLogisticsRuleMatchResultVO result = new TmsLogisticsRuleMatchResultVO();
        // The first rule in list order whose conditions hold wins. If none hold, the result's rule
        // stays unset.
        rules.stream().filter(r -> holds(r.getApplicableConditions(), d)).findFirst().ifPresent(result::setRule);
        return result;
    }

    private static boolean holds(TmsLogisticsRuleApplicableConditionsVO c, TmsLogisticsRuleMatchDto d) {
        // Null conditions match every order. Otherwise each non-empty list must contain the
        // order's value, and a non-empty special list needs at least one item to hold. For
        // example, channelCodes [A, B] reject channel C.
        return c == null || in(c.getChannelCodes(), d.getChannelCode())
                && in(c.getSalesOrderTypes(), d.getSalesOrderType())
                && in(c.getOrderTypes(), d.getOrderType())
                && in(c.getExpressTypes(), d.getExpressType())
                && (EmptyUtil.isEmpty(c.getSpecialItemList())
                    || c.getSpecialItemList().stream().anyMatch(i -> holds(i, d)));
    }

    private static boolean holds(TmsLogisticsRuleApplicableSpecialConditionItemVO i, TmsLogisticsRuleMatchDto d) {
        // When no SKU criterion is set, the SKU list is not checked. Otherwise one SKU of the
        // order must meet every set SKU criterion at once, and a null SKU list fails.
        boolean noSku = i.getSkuCode() == null && i.getIsBigFurniture() == null
                && i.getIsAirContraband() == null && i.getSkuCategoryId() == null;
        // The remaining criteria are inclusive ranges and exact fields, and each is ignored when
        // the item leaves it null.
        return (noSku || d.getSkuList() != null && d.getSkuList().stream()
                        .anyMatch(s -> eq(i.getSkuCode(), s.getSkuCode())
                                && eq(i.getIsBigFurniture(), s.getIsBigFurniture())
                                && eq(i.getIsAirContraband(), s.getIsAirContraband())
                                && eq(i.getSkuCategoryId(), s.getSkuCategoryId())))
                && within(i.getPlanDeliveryDateStart(), i.getPlanDeliveryDateEnd(), d.getPlanDeliveryDate())
                && within(i.getMinAmountMoney(), i.getMaxAmountMoney(), d.getAmountMoney())
                && eq(i.getMemberLevel(), d.getMemberLevel())
                && eq(i.getProvinceId(), d.getProvinceId())
                && eq(i.getCityId(), d.getCityId())
                && eq(i.getDistrictId(), d.getDistrictId());
    }

    private static boolean in(Collection<?> set, Object value) {
        // A null or empty set means no restriction. Membership uses equals, so element and value
        // types must agree.
        return EmptyUtil.isEmpty(set) || set.contains(value);
    }

    private static boolean eq(Object criterion, Object value) {
        // A null criterion accepts anything: eq(null, 7) is true, while eq(3, null) is false.
        return criterion == null || criterion.equals(value);
    }

    private static <T extends Comparable<? super T>> boolean within(T min, T max, T value) {
        // Bounds are inclusive and a null bound is open. With min 100 and max 500, values 100 and
        // 500 pass and 501 fails. A null value fails whenever any bound is set.
        return (min == null || value != null && value.compareTo(min) >= 0)
                && (max == null || value != null && value.compareTo(max) <= 0);
    }
}

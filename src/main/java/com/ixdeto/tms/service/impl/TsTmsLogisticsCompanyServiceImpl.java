/*
 * Maintains logistics companies with their billing rules, delivery regions, basic rules with their
 * values and special values, and SF bills across seven tables. The SQL is built from VO
 * properties. Insert and update column lists come from database column metadata, cached per table,
 * and properties map to columns by snake-casing. Saving a parent writes its row first, then
 * replaces its children by deleting every child of that parent id and batch-inserting the given
 * list. Reads attach children with one query per parent. Transactional writes go through run,
 * which turns a DataAccessException into a rollback and a failed response.
 */
package com.ixdeto.tms.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixdeto.common.PageQueryResp;
import com.ixdeto.common.ServiceResp;
import com.ixdeto.common.utils.EmptyUtil;
import com.ixdeto.tms.service.TsTmsLogisticsCompanyService;
import com.ixdeto.tms.vo.*;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.jdbc.support.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

@Service
public class TsTmsLogisticsCompanyServiceImpl implements TsTmsLogisticsCompanyService {

    private static final String COMPANY_T = "tms_logistics_delivery_company", BILLING_T = "tms_logistics_billing_rule",
            REGION_T = "tms_logistics_delivery_region", RULE_T = "tms_logistics_basic_rule",
            VALUE_T = "tms_logistics_rule_value", SPECIAL_T = "tms_logistics_rule_value_special",
            SF_T = "tms_logistics_sf_bill";
    private final JdbcTemplate jdbc;
    private final NamedParameterJdbcTemplate named;
    /**
     * Maps a table name to the camelCase property names of its columns. props(table) fills it on
     * first use and nothing clears it, so a column added while the service runs is not seen until
     * restart.
     */
    private final Map<String, String[]> props = new ConcurrentHashMap<>();

    public TsTmsLogisticsCompanyServiceImpl(JdbcTemplate jdbc, NamedParameterJdbcTemplate named) {
        this.jdbc = jdbc;
        this.named = named;
    }

    @Override
    public ServiceResp<List<TmsLogisticsDeliveryCompanyVO>> selectLogisticsCompanyList(TmsLogisticsDeliveryCompanyVO companyVO) {
        // Only these five properties filter, and each one that is set adds an AND. For example,
        // companyName and companyStatus set give " AND company_name = :companyName AND
        // company_status = :companyStatus". A null VO lists every company.
        return ServiceResp.success(companies(cond(companyVO, "companyName", "companyType", "companyStatus", "expressType",
                "physicalWarehouseCode"), src(companyVO)));
    }

    @Override
    public ServiceResp<TmsLogisticsDeliveryCompanyVO> findLogisticsCompanyVOById(long id, Boolean filterDisabled) {
        // When filterDisabled is true, status 2 is excluded; a null status counts as 0 and is
        // kept. A null flag acts as false.
        List<TmsLogisticsDeliveryCompanyVO> list = companies(" AND id = :id"
                + (Boolean.TRUE.equals(filterDisabled) ? " AND COALESCE(company_status, 0) <> 2" : ""), new MapSqlParameterSource("id", id));
        return list.isEmpty() ? ServiceResp.fail("logistics company not found: " + id) : ServiceResp.success(list.get(0));
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> saveLogisticsDeliveryCompany(TmsLogisticsDeliveryCompanyVO vo) {
        if (vo == null || EmptyUtil.isEmpty(vo.getCompanyName())) {
            return ServiceResp.fail("company name is empty");
        }
        return run(() -> {
            // The id is written back to the VO before the children are linked, because the link
            // lambda reads it.
            vo.setId(save(COMPANY_T, vo, vo.getId()));
            // Every billing rule of the company is deleted first, so a null list leaves the
            // company with none.
            replace(BILLING_T, "logistics_company_id", vo.getId(), vo.getTmsLogisticsBillingRuleVOList(),
                    r -> r.setLogisticsCompanyId(vo.getId()));
        });
    }

    @Override
    public ServiceResp<Boolean> deleteBillingRule(TmsLogisticsBillingRuleVO billingRuleVO) {
        // Deletes by whichever columns are set on the VO. An empty VO fails instead of clearing
        // the table.
        return delete(BILLING_T, billingRuleVO);
    }

    @Override
    public ServiceResp<Boolean> deleteDeliveryRegion(TmsLogisticsDeliveryRegionVO regionVO) {
        return delete(REGION_T, regionVO);
    }

    @Override
    public ServiceResp<Boolean> deleteSpecialRuleValues(TmsLogisticsRuleValueSpecialVO ruleValueSpecialVO) {
        return delete(SPECIAL_T, ruleValueSpecialVO);
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> batchInsertBillingRule(List<TmsLogisticsBillingRuleVO> billingRuleVOList) {
        // Every row binds every cached column, so each column needs a readable property on the VO.
        // An empty list writes nothing and still succeeds.
        return run(() -> insertAll(BILLING_T, billingRuleVOList));
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> batchInsertDeliveryRegion(List<TmsLogisticsDeliveryRegionVO> regionVOs) {
        return run(() -> insertAll(REGION_T, regionVOs));
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> batchInsertSpecialRuleValues(List<TmsLogisticsRuleValueSpecialVO> specialRuleValueVOList) {
        return run(() -> insertAll(SPECIAL_T, specialRuleValueVOList));
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> batchInsertSfBill(List<TmsLogisticsSfBillVO> sfBillVOList) {
        return run(() -> insertAll(SF_T, sfBillVOList));
    }

    @Override
    public ServiceResp<List<TmsLogisticsDeliveryRegionVO>> findDeliveryRegionByCond(TmsLogisticsDeliveryRegionVO regionVO) {
        // Filters on id and on each column property the VO sets; results come in id order.
        return ServiceResp.success(find(REGION_T, regionVO, TmsLogisticsDeliveryRegionVO.class));
    }

    @Override
    public ServiceResp<List<TmsLogisticsRuleValueSpecialVO>> findSpecialRuleValuesByCond(TmsLogisticsRuleValueSpecialVO specialRuleValueVO) {
        return ServiceResp.success(find(SPECIAL_T, specialRuleValueVO, TmsLogisticsRuleValueSpecialVO.class));
    }

    @Override
    @Transactional
    public ServiceResp<Boolean> saveBasicRuleValues(TmsLogisticsBasicRuleVO vo) {
        if (vo == null) {
            return ServiceResp.fail("basic rule is empty");
        }
        return run(() -> {
            // The extension object is stored as JSON in ext1, and rules() parses it back into
            // extVO on reads.
            if (vo.getExtVO() != null) {
                vo.setExt1(JSON.toJSONString(vo.getExtVO()));
            }
            Long id = save(RULE_T, vo, vo.getId());
            vo.setId(id);
            // Both child tables are replaced only after the rule is saved, so the id the children
            // point at already exists.
            replace(VALUE_T, "basic_rule_id", id, vo.getTmsLogisticsRuleValueVOList(), v -> v.setBasicRuleId(id));
            replace(SPECIAL_T, "basic_rule_id", id, vo.getTmsLogisticsRuleValueSpecialVOList(), v -> v.setBasicRuleId(id));
        });
    }

    @Override
    public ServiceResp<TmsLogisticsBasicRuleVO> findBasicRuleById(long ruleId, boolean filterDisabled) {
        // When filterDisabled is true, rules with status 3 or 5 are dropped; a null status counts
        // as 0 and stays.
        List<TmsLogisticsBasicRuleVO> list = rules("id", ruleId, filterDisabled);
        return list.isEmpty() ? ServiceResp.fail("basic rule not found: " + ruleId) : ServiceResp.success(list.get(0));
    }

    @Override
    public ServiceResp<List<TmsLogisticsBasicRuleVO>> findLogisticsBasicRuleVO(long ruleId, boolean filterDisabled) {
        return ServiceResp.success(rules("id", ruleId, filterDisabled));
    }

    @Override
    public ServiceResp<List<TmsLogisticsBasicRuleVO>> findLogisticsBasicRuleVOByRuleType(long companyId, boolean filterDisabled) {
        // The company supplies only its express_type, and rules are then selected by that type. A
        // company whose express_type is NULL yields an empty list, because "= NULL" matches no row
        // in SQL.
        List<Integer> types = jdbc.queryForList("SELECT express_type FROM " + COMPANY_T + " WHERE id = ?", Integer.class, companyId);
        return types.isEmpty() ? ServiceResp.fail("logistics company not found: " + companyId)
                : ServiceResp.success(rules("express_type", types.get(0), filterDisabled));
    }

    @Override
    public ServiceResp<List<TmsLogisticsSfBillVO>> findSfBillVOByCond(TmsLogisticsSfBillVO condVO) {
        return ServiceResp.success(named.query("SELECT * FROM " + SF_T + sfWhere(condVO) + " ORDER BY id", src(condVO),
                BeanPropertyRowMapper.newInstance(TmsLogisticsSfBillVO.class)));
    }

    @Override
    public PageQueryResp<TmsLogisticsSfBillVO> findLogisticsSfBillVOByCond(TmsLogisticsSfBillVO sfBillVO) {
        String where = sfWhere(sfBillVO);
        SqlParameterSource src = src(sfBillVO);
        // The count uses the same WHERE clause and parameters as the page query, so total covers
        // every filtered row, not just one page.
        Long total = named.queryForObject("SELECT COUNT(*) FROM " + SF_T + where, src, Long.class);
        // pageSize and offset are read from the VO's properties of those names.
        return new PageQueryResp<>(named.query("SELECT * FROM " + SF_T + where + " ORDER BY id LIMIT :pageSize OFFSET :offset",
                src, BeanPropertyRowMapper.newInstance(TmsLogisticsSfBillVO.class)), total);
    }

    @Override
    public ServiceResp<Boolean> saveTmsLogException(String remark, String errorMessage) {
        jdbc.update("INSERT INTO tms_logistics_log_exception (remark, error_message, create_time) VALUES (?, ?, CURRENT_TIMESTAMP)",
                remark, errorMessage);
        return ServiceResp.success(true);
    }

    private List<TmsLogisticsDeliveryCompanyVO> companies(String cond, SqlParameterSource src) {
        // "WHERE 1=1" lets every condition fragment begin with AND.
        List<TmsLogisticsDeliveryCompanyVO> list = named.query("SELECT * FROM " + COMPANY_T + " WHERE 1=1" + cond + " ORDER BY id",
                src, BeanPropertyRowMapper.newInstance(TmsLogisticsDeliveryCompanyVO.class));
        // Billing rules are loaded with one extra query per company.
        list.forEach(c -> c.setTmsLogisticsBillingRuleVOList(children(BILLING_T, "logistics_company_id", c.getId(), TmsLogisticsBillingRuleVO.class)));
        return list;
    }

    private List<TmsLogisticsBasicRuleVO> rules(String column, Object value, boolean filterDisabled) {
        // The column name is concatenated into the SQL, so callers pass only fixed names. Rows
        // come ordered by priority, then id.
        List<TmsLogisticsBasicRuleVO> list = jdbc.query("SELECT * FROM " + RULE_T + " WHERE " + column + " = ?"
                + (filterDisabled ? " AND COALESCE(rule_status, 0) NOT IN (3, 5)" : "") + " ORDER BY priority, id",
                BeanPropertyRowMapper.newInstance(TmsLogisticsBasicRuleVO.class), value);
        for (TmsLogisticsBasicRuleVO r : list) {
            r.setTmsLogisticsRuleValueVOList(children(VALUE_T, "basic_rule_id", r.getId(), TmsLogisticsRuleValueVO.class));
            r.setTmsLogisticsRuleValueVOListSize(r.getTmsLogisticsRuleValueVOList().size());
            r.setTmsLogisticsRuleValueSpecialVOList(children(SPECIAL_T, "basic_rule_id", r.getId(), TmsLogisticsRuleValueSpecialVO.class));
            // Parses the ext1 JSON into extVO, the reverse of what saveBasicRuleValues stores.
            if (EmptyUtil.isNotEmpty(r.getExt1())) {
                r.setExtVO(JSON.parseObject(r.getExt1(), TmsLogisticsBasicRuleExtFieldVO.class));
            }
        }
        return list;
    }

    private <T> List<T> children(String table, String parentColumn, Long parentId, Class<T> type) {
        return jdbc.query("SELECT * FROM " + table + " WHERE " + parentColumn + " = ? ORDER BY id",
                BeanPropertyRowMapper.newInstance(type), parentId);
    }

    private <T> List<T> find(String table, Object vo, Class<T> type) {
        // id is filtered separately from the cached column properties. A VO with nothing set
        // returns every row.
        return named.query("SELECT * FROM " + table + " WHERE 1=1" + cond(vo, "id") + cond(vo, props(table)) + " ORDER BY id", src(vo),
                BeanPropertyRowMapper.newInstance(type));
    }

    private ServiceResp<Boolean> delete(String table, Object vo) {
        String cond = cond(vo, "id") + cond(vo, props(table));
        // A VO with no set property gives no condition, and failing here keeps it from deleting
        // every row.
        if (cond.isEmpty()) {
            return ServiceResp.fail("no delete condition given");
        }
        named.update("DELETE FROM " + table + " WHERE 1=1" + cond, src(vo));
        return ServiceResp.success(true);
    }

    /** Inserts the row, or updates it when id is given; returns its id. */
    private Long save(String table, Object vo, Long id) {
        SqlParameterSource src = src(vo);
        String[] props = props(table);
        if (id != null) {
            // Every cached column is overwritten from the VO, so a property left null writes NULL.
            // When no row is updated, EmptyResultDataAccessException is thrown; it is a
            // DataAccessException, so run catches it, rolls back and fails.
            if (named.update("UPDATE " + table + " SET " + join(props, p -> column(p) + " = :" + p) + " WHERE id = :id", src) == 0) {
                throw new EmptyResultDataAccessException(table + " has no row " + id, 1);
            }
            return id;
        }
        KeyHolder key = new GeneratedKeyHolder();
        named.update(insertSql(table), src, key, new String[]{"id"});
        return key.getKey().longValue();
    }

    private <T> void replace(String table, String parentColumn, Long parentId, List<T> rows, Consumer<T> link) {
        // Deletes first whatever rows holds, so an empty or null list clears the parent's
        // children.
        jdbc.update("DELETE FROM " + table + " WHERE " + parentColumn + " = ?", parentId);
        if (rows != null) {
            // Each row receives the parent id before the batch insert.
            rows.forEach(link);
            insertAll(table, rows);
        }
    }

    private void insertAll(String table, List<?> rows) {
        if (EmptyUtil.isNotEmpty(rows)) {
            // createBatch builds one parameter source per row, and all rows go in a single JDBC
            // batch.
            named.batchUpdate(insertSql(table), SqlParameterSourceUtils.createBatch(rows));
        }
    }

    /** Runs the writes of a transactional method; a database error rolls them all back and fails. */
    private static ServiceResp<Boolean> run(Runnable writes) {
        try {
            writes.run();
            return ServiceResp.success(true);
        } catch (DataAccessException e) {
            // This call is only valid inside an active transaction. Every caller of run is
            // @Transactional and must be reached through the Spring proxy. Other runtime
            // exceptions propagate and roll back under Spring's default rule.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return ServiceResp.fail(e.getMessage());
        }
    }

    private static String sfWhere(TmsLogisticsSfBillVO vo) {
        String where = " WHERE 1=1" + cond(vo, "expressNo", "billType", "expressType", "matchState");
        if (vo == null) {
            return where;
        }
        // Both date bounds are inclusive.
        if (vo.getPlanedDeliveryDateStart() != null) {
            where += " AND bill_date >= CAST(:planedDeliveryDateStart AS DATE)";
        }
        if (vo.getPlanedDeliveryDateEnd() != null) {
            where += " AND bill_date <= CAST(:planedDeliveryDateEnd AS DATE)";
        }
        // The start time narrows only the start day. With start date D and time T, a bill on D
        // passes only at or after T, and bills on later days pass at any time. Without a start
        // date the NULL comparison is unknown, so T then applies on every day.
        if (EmptyUtil.isNotEmpty(vo.getPlanedDeliveryTimeStart())) {
            where += " AND (bill_date <> CAST(:planedDeliveryDateStart AS DATE) OR bill_time >= :planedDeliveryTimeStart)";
        }
        // The end time works the same way on the end day.
        if (EmptyUtil.isNotEmpty(vo.getPlanedDeliveryTimeEnd())) {
            where += " AND (bill_date <> CAST(:planedDeliveryDateEnd AS DATE) OR bill_time <= :planedDeliveryTimeEnd)";
        }
        return where;
    }

    /** " AND column = :property" for each property set on the VO. */
    private static String cond(Object vo, String... props) {
        if (vo == null) {
            return "";
        }
        BeanPropertySqlParameterSource src = new BeanPropertySqlParameterSource(vo);
        // Only properties that EmptyUtil reports as set produce a condition. For example, props
        // expressNo and billType with only billType set give " AND bill_type = :billType".
        return Arrays.stream(props).filter(p -> EmptyUtil.isNotEmpty(src.getValue(p)))
                .map(p -> " AND " + column(p) + " = :" + p).collect(Collectors.joining());
    }

    private static SqlParameterSource src(Object vo) {
        // A null VO gets an empty map source, so statements without parameters still run.
        return vo == null ? new MapSqlParameterSource() : new BeanPropertySqlParameterSource(vo);
    }

    /** The properties of the table's columns but id, read once per table. */
    private String[] props(String table) {
        // For example, column logistics_company_id becomes property logisticsCompanyId.
        return props.computeIfAbsent(table, t -> TmsJdbcSupport.columns(jdbc, t).stream()
                .map(JdbcUtils::convertUnderscoreNameToPropertyName).toArray(String[]::new));
    }

    private String insertSql(String table) {
        String[] props = props(table);
        // For example, properties regionCode and regionName give "INSERT INTO t (region_code,
        // region_name) VALUES (:regionCode, :regionName)".
        return "INSERT INTO " + table + " (" + join(props, TsTmsLogisticsCompanyServiceImpl::column) + ") VALUES ("
                + join(props, p -> ":" + p) + ")";
    }

    private static String join(String[] props, Function<String, String> part) {
        return Arrays.stream(props).map(part).collect(Collectors.joining(", "));
    }

    private static String column(String property) {
        // Prefixes each capital letter with an underscore and lowercases the result, so
        // logisticsCompanyId gives logistics_company_id and ext1 stays ext1.
        return property.replaceAll("([A-Z])", "_$1").toLowerCase();
    }
}

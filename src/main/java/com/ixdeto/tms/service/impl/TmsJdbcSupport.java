/*
 * Shared JDBC base for the table services: the constructor reads the table's columns once to build
 * an insert with a generated id, a row mapper for the view type and a SET clause for partial
 * updates. Reads all go through the subclass's SELECT, which must alias the main table as t, and
 * query dtos are turned into WHERE clauses by reflecting over their declared fields. Results come
 * back wrapped in ServiceResp or PageQueryResp, with a failed response rather than an exception
 * when no row matches an id.
 */
package com.ixdeto.tms.service.impl;

import com.ixdeto.common.*;
import com.ixdeto.common.utils.EmptyUtil;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.support.JdbcUtils;

import java.lang.reflect.Field;
import java.util.*;

/**
 * JDBC over one table (alias t) whose columns match the DTO properties; an update keeps a column whose property is
 * null, and each non-empty field a query dto declares is a condition (a collection: of ids).
 */
abstract class TmsJdbcSupport<V> {

    /**
     * Package visible so subclasses can run their own SQL on the same template and transaction.
     */
    final NamedParameterJdbcTemplate jdbc;
    private final SimpleJdbcInsert insert;
    private final BeanPropertyRowMapper<V> rowMapper;
    /**
     * select must name the main table t, because one, find and page append conditions on t
     * columns.
     */
    private final String table, select, set;

    TmsJdbcSupport(NamedParameterJdbcTemplate jdbc, Class<V> type, String table, String select) {
        this.jdbc = jdbc;
        this.insert = new SimpleJdbcInsert(jdbc.getJdbcTemplate()).withTableName(table).usingGeneratedKeyColumns("id");
        this.rowMapper = new BeanPropertyRowMapper<>(type);
        this.table = table;
        this.select = select;
        // For columns status and plate_number this gives status = COALESCE(:status, status),
        // plate_number = COALESCE(:plateNumber, plate_number); a null property keeps the stored
        // value, so update cannot set a column to null.
        this.set = String.join(", ", columns(jdbc.getJdbcTemplate(), table).stream()
                .map(c -> c + " = COALESCE(:" + JdbcUtils.convertUnderscoreNameToPropertyName(c) + ", " + c + ")").toList());
    }

    /** The table's columns but id, in their order. */
    static List<String> columns(JdbcTemplate jdbc, String table) {
        // Runs at construction, so the table must already exist; the name is compared as given,
        // which matches because the database lowers identifiers. Excluding id keeps update from
        // ever assigning it.
        return jdbc.queryForList("SELECT column_name FROM information_schema.columns WHERE table_name = ? AND column_name <> 'id'"
                + " ORDER BY ordinal_position", String.class, table);
    }

    ServiceResp<Long> insert(Object dto) {
        // Only properties matching table columns are inserted; id is left to the database and
        // returned.
        return ServiceResp.success(insert.executeAndReturnKey(new BeanPropertySqlParameterSource(dto)).longValue());
    }

    ServiceResp<Boolean> update(Object dto) {
        // The dto must carry an id, since the statement ends in WHERE id = :id.
        return updated(set, new BeanPropertySqlParameterSource(dto));
    }

    ServiceResp<Boolean> updateColumn(Long id, String column, Integer value) {
        return updated(column + " = :value", new MapSqlParameterSource("value", value).addValue("id", id));
    }

    private ServiceResp<Boolean> updated(String assignments, SqlParameterSource params) {
        int rows = jdbc.update("UPDATE " + table + " SET " + assignments + " WHERE id = :id", params);
        // Zero affected rows becomes a failed response, not an exception.
        return rows == 0 ? ServiceResp.fail(table + ": not found") : ServiceResp.success(true);
    }

    ServiceResp<V> findById(Long id) {
        return one(" WHERE t.id = :id", new MapSqlParameterSource("id", id));
    }

    ServiceResp<V> one(String where, SqlParameterSource params) {
        var rows = rows(where, params);
        // Only the first row is returned and further matches are dropped; rows has no ORDER BY, so
        // which one comes first is up to the database.
        return rows.isEmpty() ? ServiceResp.fail(table + ": not found") : ServiceResp.success(rows.get(0));
    }

    List<V> rows(String where, SqlParameterSource params) {
        return jdbc.query(select + where, params, rowMapper);
    }

    ServiceResp<List<V>> find(Object query, String and, Map<String, ?> values) {
        return find(select, query, and, values);
    }

    /**
     * select lets a caller replace the joined query; and is raw SQL appended after the generated
     * conditions, with its parameters in values. Rows are ordered by t.id.
     */
    ServiceResp<List<V>> find(String select, Object query, String and, Map<String, ?> values) {
        var params = new MapSqlParameterSource(values);
        return ServiceResp.success(jdbc.query(select + where(query, params) + and + " ORDER BY t.id", params, rowMapper));
    }

    PageQueryResp<V> page(BaseQueryCond query, String and, Map<String, ?> values) {
        // size and skip are bound by name, so a query field named size or skip would replace them
        // in the same parameter source.
        var params = new MapSqlParameterSource(values).addValue("size", query.getPageSize()).addValue("skip", query.getOffset());
        String where = where(query, params) + and;
        // The count runs on the bare table aliased t without the subclass's joins, so where and
        // and may only reference t columns.
        return new PageQueryResp<>(jdbc.query(select + where + " ORDER BY t.id LIMIT :size OFFSET :skip", params, rowMapper),
                jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " t" + where, params, Long.class));
    }

    private String where(Object query, MapSqlParameterSource params) {
        var values = new BeanPropertySqlParameterSource(query);
        // The always-true start lets every condition be appended with AND, and an empty query
        // yields no filter.
        String where = " WHERE 1 = 1";
        // getDeclaredFields covers only the query class's own fields, so inherited paging values
        // never become conditions.
        for (Field field : query.getClass().getDeclaredFields()) {
            String name = field.getName();
            // For ids [3, 5] and status 2 this appends AND t.id IN (:ids) and AND t.status =
            // :status; any collection field is matched against t.id, whatever its name.
            if (EmptyUtil.isNotEmpty(values.getValue(name))) {
                where += values.getValue(name) instanceof Collection ? " AND t.id IN (:" + name + ")"
                        : " AND t." + JdbcUtils.convertPropertyNameToUnderscoreName(name) + " = :" + name;
                params.addValue(name, values.getValue(name));
            }
        }
        return where;
    }
}

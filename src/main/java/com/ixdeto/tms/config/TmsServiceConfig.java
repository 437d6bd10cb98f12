/*
 * Builds the Spring context the services run in: an in-memory H2 database created from schema.sql,
 * JDBC templates and a transaction manager over that one DataSource, and a scan registering the
 * service implementations, so @Transactional methods and their JDBC calls share a connection.
 */
package com.ixdeto.tms.config;

import org.springframework.context.annotation.*;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

import javax.sql.DataSource;
import java.util.UUID;

/**
 * TMS服务配置：内嵌H2数据库（MySQL模式，由schema.sql建表）及服务实现
 */
@Configuration
@EnableTransactionManagement
@ComponentScan("com.ixdeto.tms.service.impl")
public class TmsServiceConfig {

    /**
     * The random name gives each context its own in-memory database; the text after the first
     * semicolon lands in the H2 URL as settings, and DATABASE_TO_LOWER keeps table names lower
     * case, as the information_schema lookup in TmsJdbcSupport expects.
     */
    @Bean(destroyMethod = "shutdown")
    public DataSource dataSource() {
        // a database of its own for each context
        return new EmbeddedDatabaseBuilder()
                .setType(EmbeddedDatabaseType.H2)
                .setName("tms-" + UUID.randomUUID() + ";MODE=MySQL;DATABASE_TO_LOWER=TRUE")
                .addScript("schema.sql")
                .build();
    }

    @Bean
    public JdbcTemplate jdbcTemplate(DataSource dataSource) {
        return new JdbcTemplate(dataSource);
    }

    @Bean
    public NamedParameterJdbcTemplate namedParameterJdbcTemplate(DataSource dataSource) {
        return new NamedParameterJdbcTemplate(dataSource);
    }

    @Bean
    public PlatformTransactionManager transactionManager(DataSource dataSource) {
        return new DataSourceTransactionManager(dataSource);
    }
}

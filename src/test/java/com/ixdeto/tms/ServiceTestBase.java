package com.ixdeto.tms;

import com.ixdeto.tms.config.TmsServiceConfig;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Opens the service configuration once per test class, with a database of its own.
 */
public abstract class ServiceTestBase {

    private static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void openContext() {
        context = new AnnotationConfigApplicationContext(TmsServiceConfig.class);
    }

    @AfterAll
    static void closeContext() {
        context.close();
    }

    protected static <T> T bean(Class<T> type) {
        return context.getBean(type);
    }
}

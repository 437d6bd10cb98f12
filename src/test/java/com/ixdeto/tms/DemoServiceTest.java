/*
 * Checks the demo service's cache: a key never set reads as null, and a second set on the same key
 * replaces the first even when the value's type differs.
 */
package com.ixdeto.tms;

import com.ixdeto.tms.service.DemoService;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DemoServiceTest extends ServiceTestBase {

    @Test
    void cacheKeepsTheLatestValuePerKey() {
        DemoService demoService = bean(DemoService.class);
        assertNull(demoService.getCache("unknown"));
        demoService.setCache("key", 1);
        demoService.setCache("key", "two");
        String value = demoService.getCache("key");
        assertEquals("two", value);
    }
}

/*
 * In-memory key-value cache and a console banner; the map lives as long as this singleton bean.
 */
package com.ixdeto.tms.service.impl;

import com.ixdeto.tms.service.DemoService;
import org.springframework.stereotype.Service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Service
public class DemoServiceImpl implements DemoService {

    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    @Override
    public <T> void setCache(String key, T value) {
        // ConcurrentHashMap rejects null values, so storing null removes the key and a later get
        // returns null.
        if (value == null) {
            cache.remove(key);
        } else {
            cache.put(key, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCache(String key) {
        // Unchecked cast: a value of another type fails where the caller uses it, not here.
        return (T) cache.get(key);
    }

    @Override
    public void testBanner(String banner) {
        System.out.println(banner);
    }
}

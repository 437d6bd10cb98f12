/*
 * Declares a contract for key-based value caching plus a banner operation.
 */
package com.ixdeto.tms.service;

public interface DemoService {
    
    public <T> void setCache(String key, T value);
    
    /**
     * T comes from the caller's target type, not from what was stored.
     */
    public <T> T getCache(String key);
    
    public void testBanner(String banner);
}

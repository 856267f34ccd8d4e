/*
 * Plain holder for parsed configuration values; NetworkMonitor and WebJsBridge both read its
 * placements map.
 */
package com.mibera.sdk.core;

import java.util.Map;

public class ConfigResponse {
    public int retryCount;
    public int cacheSize;
    public Map<String, AdSlot> placements;
    public ApiConfig globalPolicy;

    public EventConfig frequencyCap;

}

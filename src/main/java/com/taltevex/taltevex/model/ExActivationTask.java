/*
 * Holds the offer's time window and its trading tasks, read from JSON by Gson.
 */
package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The trading tasks of the exchange activation offer.
 */
public class ExActivationTask implements Serializable {

    @SerializedName("start_time")
    public long startTime;

    @SerializedName("end_time")
    public long endTime;

    @SerializedName("items")
    public List<ExActivationTaskItem> items;

    public boolean isExpired() {
        // An end_time of zero, as when the key is missing, never expires; any other value is
        // compared with System.currentTimeMillis(), so it is read as epoch milliseconds.
        return endTime > 0 && System.currentTimeMillis() > endTime;
    }
}

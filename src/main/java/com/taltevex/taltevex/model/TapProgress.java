package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Client state of the tap bar on the mining tab (boost time left in seconds).
 */
public class TapProgress implements Serializable {

    @SerializedName("boosted")
    public boolean boosted;

    @SerializedName("progress")
    public int progress;

    @SerializedName("max_progress")
    public int maxProgress;

    @SerializedName("boosted_time")
    public long boostedTime;

    @SerializedName("boosted_duration")
    public int boostedDuration;
}

package com.taltevex.taltevex.model.http.req;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of POST v1/task/ad: one watched ad.
 */
public class ReportTaskAdReq implements Serializable {

    @SerializedName("request_id")
    public String requestId;

    @SerializedName("type")
    public int type;

    /**
     * The ad that doubles the daily check-in reward.
     */
    public static final int TYPE_AD_REWARD_CHECKIN = 1;

    /**
     * The task centre's ad draw, paying a random reward.
     */
    public static final int TYPE_AD_REWARD_DRAW = 2;
}

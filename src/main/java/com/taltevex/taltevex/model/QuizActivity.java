package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A quiz contest shown on the home tab.
 */
public class QuizActivity implements Serializable {

    @SerializedName("activity_id")
    public int activityId;

    @SerializedName("status")
    public int status;

    @SerializedName("expire_time")
    public long expireTime;

    @SerializedName("reward_pool")
    public String rewardPool;

    /**
     * A placeholder contest for a page of the home pager when the server lists none.
     */
    public static QuizActivity generateDefault(int activityId) {
        QuizActivity activity = new QuizActivity();
        activity.activityId = activityId;
        activity.status = 0;
        activity.rewardPool = "0";
        return activity;
    }
}

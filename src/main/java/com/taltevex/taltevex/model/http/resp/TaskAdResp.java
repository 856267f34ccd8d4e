/*
 * Gson target for an ad reward; all four fields are ints, and ad_enable is kept as an int flag.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reward of a watched ad.
 */
public class TaskAdResp implements Serializable {

    @SerializedName("award")
    public int award;

    @SerializedName("reward_num")
    public int rewardNum;

    @SerializedName("revive_card")
    public int reviveCard;

    @SerializedName("ad_enable")
    public int adEnable;
}

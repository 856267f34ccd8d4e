/*
 * Holds one trading requirement as text, its status code and its reward, read from JSON by Gson.
 */
package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One trading requirement and its reward.
 */
public class ExActivationTaskItem implements Serializable {

    @SerializedName("trade_requirement")
    public String tradeRequirement;

    @SerializedName("status")
    public int status;

    /**
     * A BigDecimal, so a decimal reward keeps its exact value.
     */
    @SerializedName("reward_num")
    public BigDecimal rewardNum;
}

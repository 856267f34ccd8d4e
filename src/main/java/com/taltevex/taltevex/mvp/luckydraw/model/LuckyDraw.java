/*
 * Holds one prize of the lucky draw wheel as Gson reads it from the JSON keys shown; being
 * Serializable, it can be passed in an Intent or Bundle.
 */
package com.taltevex.taltevex.mvp.luckydraw.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One prize on the lucky draw wheel.
 */
public class LuckyDraw implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("reward_type")
    public int rewardType;

    /**
     * BigDecimal keeps the prize amount exact, with no binary rounding.
     */
    @SerializedName("reward_num")
    public BigDecimal rewardNum;
}

/*
 * Holds the signed-in user's profile as read from JSON, with the balances and card count kept as
 * text.
 */
package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The signed-in user's profile.
 */
public class User implements Serializable {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("handle")
    public String handle;

    @SerializedName("gender")
    public int gender;

    @SerializedName("level")
    public int level;

    /**
     * gold_num, reviving_num and quiz_gold_num are Strings, so callers must parse them before
     * doing any arithmetic.
     */
    @SerializedName("gold_num")
    public String goldNum;

    @SerializedName("reviving_num")
    public String revivingNum;

    @SerializedName("quiz_gold_num")
    public String quizGoldNum;

    /** 1 for a VIP user (no ads). */
    @SerializedName("vip")
    public int vip;
}

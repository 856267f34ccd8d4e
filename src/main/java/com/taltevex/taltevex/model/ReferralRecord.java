/*
 * Holds one referral record row as read from JSON: the friend's name and gender code, and a
 * reward's type, amount and time.
 */
package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One invited friend or reward of the referral records.
 */
public class ReferralRecord implements Serializable {

    @SerializedName("user_name")
    public String userName;

    @SerializedName("gender")
    public int gender;

    @SerializedName("gold_type")
    public int goldType;

    /**
     * The amount is kept as a String, not a number.
     */
    @SerializedName("gold_num")
    public String goldNum;

    @SerializedName("create_ts")
    public long createTs;
}

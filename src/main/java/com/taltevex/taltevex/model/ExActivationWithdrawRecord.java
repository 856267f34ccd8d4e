/*
 * Holds one history row: its type code, its amount and its creation timestamp, read from JSON.
 */
package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One row of the activation rewards/bonus history.
 */
public class ExActivationWithdrawRecord implements Serializable {

    @SerializedName("type")
    public int type;

    /**
     * Kept as a String, not a number.
     */
    @SerializedName("amount")
    public String amount;

    @SerializedName("create_ts")
    public long createTs;
}

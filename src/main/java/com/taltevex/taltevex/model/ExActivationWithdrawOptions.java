package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One withdrawal amount of the exchange activation balance.
 */
public class ExActivationWithdrawOptions implements Serializable {

    @SerializedName("amount")
    public int amount;

    @SerializedName("enable")
    public int enable;
}

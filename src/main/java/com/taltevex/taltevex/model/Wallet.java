package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The user's balances (GET v1/wallet/detail); amounts are decimal text.
 */
public class Wallet implements Serializable {

    @SerializedName("gold_num")
    public String goldNum;

    @SerializedName("usdt_num")
    public String usdtNum;

    @SerializedName("busd_num")
    public String busdNum;

    @SerializedName("usdt_support")
    public int usdtSupport;

    /**
     * Whether swaps pay out in USDT (otherwise in BUSD).
     */
    public boolean isUSDTSupported() {
        return usdtSupport == 1;
    }
}

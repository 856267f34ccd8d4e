/*
 * Gson target for a USDT-to-spin swap: the spin count, daily swap usage and daily limit as ints,
 * and the USDT amount as an exact BigDecimal.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Result of swapping USDT for spins.
 */
public class ResSwapUsdtToSpin implements Serializable {

    @SerializedName("spin_num")
    public int spinNum;

    @SerializedName("daily_used_swap")
    public int dailyUsedSwap;

    @SerializedName("daily_swap_limit")
    public int dailySwapLimit;

    @SerializedName("usdt_num")
    public BigDecimal usdtNum;
}

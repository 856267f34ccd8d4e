/*
 * Gson target with one exchange rate, held as BigDecimal to keep its decimal digits exact.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Gold per one USDT.
 */
public class TokenRateResp implements Serializable {

    @SerializedName("gold_usdt_rate")
    public BigDecimal goldUsdtRate;
}

/*
 * Body of a sale request: the amount as a String and the crypto name, serialized by Gson.
 */
package com.taltevex.taltevex.model.http.req;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of POST v1/trade/sell.
 */
public class TradeSellReq implements Serializable {

    @SerializedName("amount")
    public String amount;

    @SerializedName("crypto")
    public String crypto;
}

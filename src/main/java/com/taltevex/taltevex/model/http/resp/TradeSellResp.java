package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Result of a sale.
 */
public class TradeSellResp implements Serializable {

    @SerializedName("notify")
    public int notify;
}

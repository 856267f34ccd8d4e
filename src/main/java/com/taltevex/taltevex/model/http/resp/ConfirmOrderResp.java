package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A confirmed purchase order.
 */
public class ConfirmOrderResp implements Serializable {

    @SerializedName("order_id")
    public String orderId;

    @SerializedName("status")
    public int status;
}

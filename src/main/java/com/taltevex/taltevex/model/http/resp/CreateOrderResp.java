package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A created purchase order.
 */
public class CreateOrderResp implements Serializable {

    @SerializedName("order_id")
    public String orderId;
}

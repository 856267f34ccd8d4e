/*
 * Gson target whose items list holds the offered withdrawal options; it is null when the items key
 * is absent.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.ExActivationWithdrawOptions;
import java.io.Serializable;
import java.util.List;

/**
 * The withdrawal amounts of the activation balance.
 */
public class RespExActivationWithdrawAmounts implements Serializable {

    @SerializedName("items")
    public List<ExActivationWithdrawOptions> items;
}

/*
 * Gson target whose items list holds the withdrawal options; it is null when the items key is
 * absent.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.WithdrawItemInfo;
import java.io.Serializable;
import java.util.List;

/**
 * The withdrawal amounts of one exchange.
 */
public class WithdrawResp implements Serializable {

    @SerializedName("items")
    public List<WithdrawItemInfo> items;
}

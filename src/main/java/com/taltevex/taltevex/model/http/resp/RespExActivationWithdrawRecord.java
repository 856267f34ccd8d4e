/*
 * Gson target for one page of history entries, with has_more sent as an int flag rather than a
 * boolean.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.ExActivationWithdrawRecord;
import java.io.Serializable;
import java.util.List;

/**
 * A page of the activation history.
 */
public class RespExActivationWithdrawRecord implements Serializable {

    @SerializedName("items")
    public List<ExActivationWithdrawRecord> items;

    @SerializedName("has_more")
    public int hasMore;
}

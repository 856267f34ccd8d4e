/*
 * Holds one page of wallet transactions and an int has_more flag from the server.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.WalletTx;
import java.io.Serializable;
import java.util.List;

/**
 * A page of wallet transactions.
 */
public class GetWalletTxResp implements Serializable {

    @SerializedName("items")
    public List<WalletTx> items;

    @SerializedName("has_more")
    public int hasMore;
}

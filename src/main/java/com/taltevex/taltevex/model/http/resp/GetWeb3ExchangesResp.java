package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.Web3Exchange;
import java.io.Serializable;
import java.util.List;

/**
 * The exchanges listed on the swap screen.
 */
public class GetWeb3ExchangesResp implements Serializable {

    @SerializedName("items")
    public List<Web3Exchange> items;
}

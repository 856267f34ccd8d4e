/*
 * Gson target for a mint reply; a key missing from the JSON leaves its field at 0 or null, so
 * either tool list may be null.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.MineCart;
import com.taltevex.taltevex.model.MineHoes;
import java.io.Serializable;
import java.util.List;

/**
 * Result of minting a tool: the new tool lists.
 */
public class MineMintResp implements Serializable {

    @SerializedName("award")
    public int award;

    @SerializedName("latest_mint_time")
    public long latestMintTime;

    @SerializedName("cart")
    public List<MineCart> cart;

    @SerializedName("hoes")
    public List<MineHoes> hoes;
}

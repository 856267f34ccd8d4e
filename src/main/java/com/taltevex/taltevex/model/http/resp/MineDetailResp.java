/*
 * Gson-built snapshot of mining: timestamps, gold counts kept as strings, and the cart and shovel
 * lists. Both lookup methods pick a tool the same way: they scan for the first item whose equiped
 * flag is 1, fall back to the list's first item, and return null when the list is null or empty.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.MineCart;
import com.taltevex.taltevex.model.MineHoes;
import java.io.Serializable;
import java.util.List;

/**
 * The mining state: session times, gold, tools.
 */
public class MineDetailResp implements Serializable {

    @SerializedName("start_flag")
    public int startFlag;

    @SerializedName("start_time")
    public long startTime;

    @SerializedName("finish_time")
    public long finishTime;

    @SerializedName("now_time")
    public long nowTime;

    @SerializedName("last_time")
    public int lastTime;

    @SerializedName("latest_mint_time")
    public long latestMintTime;

    @SerializedName("mine_gold_num")
    public String mineGoldNum;

    @SerializedName("today_gold_num")
    public String todayGoldNum;

    @SerializedName("cart")
    public List<MineCart> cart;

    @SerializedName("hoes")
    public List<MineHoes> hoes;

    /**
     * The equipped cart, else the first one.
     */
    public MineCart getCurrentMineCart() {
        // Null covers both an absent cart key and an empty array, so callers must check the result
        // before use.
        if (cart == null || cart.isEmpty()) {
            return null;
        }
        for (MineCart item : cart) {
            if (item.equiped == 1) {
                return item;
            }
        }
        // Reached when no cart has equiped 1; for example, flags [0, 0] return the first cart.
        return cart.get(0);
    }

    /**
     * The equipped shovel, else the first one.
     */
    public MineHoes getCurrentMineHoes() {
        if (hoes == null || hoes.isEmpty()) {
            return null;
        }
        for (MineHoes item : hoes) {
            if (item.equiped == 1) {
                return item;
            }
        }
        return hoes.get(0);
    }
}

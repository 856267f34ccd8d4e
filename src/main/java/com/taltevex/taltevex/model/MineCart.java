package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import com.taltevex.foundation.model.BaseModel;

/**
 * A mining cart: how much gold it holds and its mint price.
 */
public class MineCart extends BaseModel {

    @SerializedName("level")
    public int level;

    @SerializedName("img_url")
    public String imgUrl;

    @SerializedName("gold_limit")
    public int goldLimit;

    @SerializedName("mint_gold_price")
    public int mintGoldPrice;

    @SerializedName("equiped")
    public int equiped;
}

/*
 * Describes one mining shovel as read from JSON, extending BaseModel.
 */
package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import com.taltevex.foundation.model.BaseModel;

/**
 * A mining shovel: gold per tap and mint price.
 */
public class MineHoes extends BaseModel {

    @SerializedName("level")
    public int level;

    @SerializedName("rate")
    public int rate;

    @SerializedName("img_url")
    public String imgUrl;

    @SerializedName("mint_gold_price")
    public int mintGoldPrice;

    /**
     * An int code, not a boolean; it stays 0 when the key is missing.
     */
    @SerializedName("equiped")
    public int equiped;
}

/*
 * Wraps the list of limited-bonus tasks together with an equity type code, read from JSON.
 */
package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The limited-time bonus tasks (GET v1/limited-offer).
 */
public class RespLimitedOffer implements Serializable {

    /**
     * Null when the key is missing.
     */
    @SerializedName("items")
    public List<LimitedOffer> items;

    @SerializedName("equity_type")
    public int equityType;
}

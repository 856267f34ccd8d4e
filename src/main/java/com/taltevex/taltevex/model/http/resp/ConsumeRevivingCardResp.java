package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Result of using a reviving card.
 */
public class ConsumeRevivingCardResp implements Serializable {

    @SerializedName("reviving_card")
    public int revivingCard;
}

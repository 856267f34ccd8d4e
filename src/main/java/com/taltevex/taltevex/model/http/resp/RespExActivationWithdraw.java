package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Result of an activation withdrawal: the balance left.
 */
public class RespExActivationWithdraw implements Serializable {

    @SerializedName("remain")
    public BigDecimal remain;
}

/*
 * Holds one wallet transaction: its timestamp, its amount as a String and its title, read from
 * JSON.
 */
package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One wallet transaction.
 */
public class WalletTx implements Serializable {

    @SerializedName("tx_ts")
    public long txTs;

    @SerializedName("amount")
    public String amount;

    @SerializedName("title")
    public String title;
}

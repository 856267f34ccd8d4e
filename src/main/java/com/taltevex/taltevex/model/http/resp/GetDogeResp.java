/*
 * Holds the DOGE winnings left, the withdrawal order state, whether a UID is set, and the account
 * and links used to withdraw.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * DOGE winnings and the account they are withdrawn to.
 */
public class GetDogeResp implements Serializable {

    /**
     * A BigDecimal, so it keeps exact decimals; null when the key is missing.
     */
    @SerializedName("remain")
    public BigDecimal remain;

    @SerializedName("order_status")
    public int orderStatus;

    @SerializedName("has_uid")
    public int hasUid;

    @SerializedName("withdraw_account")
    public String withdrawAccount;

    @SerializedName("tutorial_url")
    public String tutorialUrl;

    @SerializedName("uid_help_link")
    public String uidHelpLink;

    @SerializedName("exchange_deep_link")
    public String exchangeDeepLink;
}

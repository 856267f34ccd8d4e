/*
 * Gson target with one field, referral gold, kept as the server's unparsed string.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Gold earned from referrals.
 */
public class ReferralGoldsResp implements Serializable {

    @SerializedName("referral_gold_num")
    public String referralGoldNum;
}

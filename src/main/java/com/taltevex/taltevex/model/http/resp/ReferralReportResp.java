/*
 * Gson target with one int award, which is 0 when the key is absent.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reward of a reported referral.
 */
public class ReferralReportResp implements Serializable {

    @SerializedName("award")
    public int award;
}

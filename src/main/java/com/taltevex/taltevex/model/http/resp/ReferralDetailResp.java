/*
 * Gson target for referral settings; the commission rate and extra invite reward stay strings,
 * while the invite reward and the counts are ints.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The referral programme's rates and limits.
 */
public class ReferralDetailResp implements Serializable {

    @SerializedName("commission_rate")
    public String commissionRate;

    @SerializedName("extra_invite_reward")
    public String extraInviteReward;

    @SerializedName("invite_reward")
    public int inviteReward;

    @SerializedName("referral_limit")
    public int referralLimit;

    @SerializedName("total")
    public int total;
}

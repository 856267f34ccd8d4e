/*
 * Gson response that groups the wallet, trade and Telegram task models with an integer og_rewards
 * value and a claim_reward string; the REWARD_STATE constants name reward progress values 0 to 3.
 */
package com.taltevex.taltevex.model.http.resp;

import com.taltevex.foundation.model.BaseModel;
import com.taltevex.taltevex.model.OGTaskTelegram;
import com.taltevex.taltevex.model.OGTaskTrade;
import com.taltevex.taltevex.model.OGTaskWallet;

import com.google.gson.annotations.SerializedName;

public class RespGetOGTask extends BaseModel {

    public static final int REWARD_STATE_NORMAL = 0;
    public static final int REWARD_STATE_WAIT = 1;
    public static final int REWARD_STATE_REVIEWING = 2;
    public static final int REWARD_STATE_SUCCESS = 3;

    @SerializedName("wallet")
    public OGTaskWallet wallet;

    @SerializedName("trade")
    public OGTaskTrade trade;

    @SerializedName("telegram")
    public OGTaskTelegram telegram;

    @SerializedName("og_rewards")
    public int ogRewards;

    @SerializedName("claim_reward")
    public String claimReward;
}

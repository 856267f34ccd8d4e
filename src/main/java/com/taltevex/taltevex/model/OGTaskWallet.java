/*
 * Gson model for the wallet task: an integer state meant to match one of the four STATE constants,
 * BingX account details, contact fields, links and a reward, plus one helper that picks the
 * withdrawal account.
 */
package com.taltevex.taltevex.model;

import android.text.TextUtils;

import com.taltevex.foundation.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class OGTaskWallet extends BaseModel {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_VERIFING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;


    @SerializedName("state")
    public int state;

    @SerializedName("bingx_uid")
    public String bingxUid;

    @SerializedName("bingx_deeplink")
    public String bingxDeeplink;

    @SerializedName("phone")
    public String phone;

    @SerializedName("email")
    public String email;

    @SerializedName("jump_link")
    public String jumpLink;

    @SerializedName("uid_help")
    public String uidHelp;

    @SerializedName("reward")
    public int reward;

    /**
     * Returns email when it is neither null nor empty, otherwise phone, which may itself be null
     * or empty.
     */
    public String getWithdrawAccount() {
        if (!TextUtils.isEmpty(email)) {
            return email;
        } else {
            return phone;
        }
    }

}

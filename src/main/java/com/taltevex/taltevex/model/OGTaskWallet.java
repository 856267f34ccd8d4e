package com.taltevex.taltevex.model;

import android.text.TextUtils;

import com.taltevex.foundation.model.BaseModel;

import oa.b_2;

public class OGTaskWallet extends BaseModel {

    /**
     * Possible values of state, in the order a verification moves through.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_VERIFING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;


    @b_2("state")
    public int state;

    @b_2("bingx_uid")
    public String bingxUid;

    @b_2("bingx_deeplink")
    public String bingxDeeplink;

    @b_2("phone")
    public String phone;

    @b_2("email")
    public String email;

    @b_2("jump_link")
    public String jumpLink;

    @b_2("uid_help")
    public String uidHelp;

    @b_2("reward")
    public int reward;

    /**
     * Email wins when non-empty; otherwise phone is returned even if it is null or empty.
     */
    public String getWithdrawAccount() {
        if (!TextUtils.isEmpty(email)) {
            return email;
        } else {
            return phone;
        }
    }

}

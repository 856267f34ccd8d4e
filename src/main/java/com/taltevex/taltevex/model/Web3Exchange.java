/*
 * Describes one exchange the user can withdraw to, with its order state, failure data, links and
 * UID settings, and picks the failure text to show.
 */
package com.taltevex.taltevex.model;

import android.content.Context;
import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;
import com.taltevex.android.R;
import java.io.Serializable;

/**
 * An exchange the user can withdraw to (GET v1/wallet/exchange2).
 */
public class Web3Exchange implements Serializable {

    @SerializedName("exchange_name")
    public String exchangeName;

    @SerializedName("exchange_banner_url")
    public String exchangeBannerUrl;

    @SerializedName("exchange_order_status")
    public int exchangeOrderStatus;

    @SerializedName("count_down_day")
    public int countDownDay;

    /**
     * fail_code is kept apart from the text; getFailReason reads only fail_reason.
     */
    @SerializedName("fail_code")
    public int failCode;

    @SerializedName("fail_reason")
    public String failReason;

    @SerializedName("exchange_deep_link")
    public String exchangeDeepLink;

    @SerializedName("tutorial_url")
    public String tutorialUrl;

    @SerializedName("uid_require")
    public int uidRequire;

    @SerializedName("uid_help_link")
    public String uidHelpLink;

    /**
     * The reason of a failed order: the server's text, else a generic one.
     */
    public String getFailReason(Context context) {
        // TextUtils.isEmpty treats null and "" alike, so a missing and an empty fail_reason both
        // fall through to the generic string resource.
        if (!TextUtils.isEmpty(failReason)) {
            return failReason;
        }
        return context.getString(R.string.s_fail_reason_default);
    }
}

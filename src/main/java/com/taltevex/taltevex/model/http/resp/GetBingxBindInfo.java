/*
 * Holds the bound BingX account's details, its help and deep links, the reward and a display flag,
 * and says whether to show it.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The BingX account bound for the pre-registration reward.
 */
public class GetBingxBindInfo implements Serializable {

    @SerializedName("bingx_uid")
    public String bingxUid;

    @SerializedName("email")
    public String email;

    @SerializedName("phone_num")
    public String phoneNum;

    @SerializedName("phone_country")
    public String phoneCountry;

    @SerializedName("uid_help_link")
    public String uidHelpLink;

    @SerializedName("deeplink")
    public String deeplink;

    /**
     * A BigDecimal, so the reward stays exact.
     */
    @SerializedName("reward")
    public BigDecimal reward;

    @SerializedName("display")
    public int display;

    public boolean canDisplay() {
        // Only display == 1 shows it; 0, a missing key or any other value hides it.
        return display == 1;
    }
}

/*
 * Gson target for the activation screen, holding status ints, a BigDecimal balance, an offer
 * object, tutorial entries and link strings. orderStatusValid is its only logic and reduces the
 * order status to yes or no.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.ExActivationTask;
import com.taltevex.taltevex.model.ExActivationTutorialLink;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The exchange activation offer: balance, tasks, tutorials.
 */
public class RespGetExActivation implements Serializable {

    @SerializedName("has_uid")
    public int hasUid;

    @SerializedName("remain")
    public BigDecimal remain;

    @SerializedName("order_status")
    public int orderStatus;

    @SerializedName("offers")
    public ExActivationTask offers;

    @SerializedName("tutorial_links")
    public List<ExActivationTutorialLink> tutorialLinks;

    @SerializedName("exchange_deep_link")
    public String exchangeDeepLink;

    @SerializedName("uid_help_link")
    public String uidHelpLink;

    @SerializedName("trade_url")
    public String tradeUrl;

    /**
     * 1 can withdraw, 2 in review.
     */
    public boolean orderStatusValid() {
        // Any other status, including 0 when order_status is missing from the JSON, gives false.
        return orderStatus == 1 || orderStatus == 2;
    }
}

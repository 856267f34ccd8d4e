/*
 * Receives the outcome of a sell request made from a TradeSellDialog. On success it hides the
 * loading state, logs an analytics event named after the coin, shows a success toast, posts a
 * TradeSellBuyEvent on the EventBus and closes the dialog, and a large enough rate in the response
 * then opens a TradeShareDialog. On failure it shows the server message and hides the loading
 * state, leaving the dialog open.
 */
package app.dialog

import api.ApiService
import com.taltevex.android.R
import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.event.TradeSellBuyEvent
import com.taltevex.taltevex.model.http.resp.TradeSellResp
import org.greenrobot.eventbus.EventBus
import toast.RewardToast
import analytics.AnalyticsEvent
import java.math.BigDecimal

// Handles the result of a sell request: closes the dialog and, for a large enough
// rate, offers the trade share card.
class TradeSellObserver(
    val owner: TradeSellDialog
) : BaseObserver<Any?>() {

    override fun onResult(data: Any?) {
        val result = data as TradeSellResp?

        owner.hideLoading()

        ApiService.trackEvent(AnalyticsEvent("trade_sell_${owner.coinName}"))

        if (owner.activity != null) {
            RewardToast.showWithBackground(
                owner.context,
                R.drawable.library_toast_bg_green,
                owner.getString(R.string.s_success)
            )
        }

        EventBus.getDefault().post(TradeSellBuyEvent())
        owner.dismissAllowingStateLoss()

        val notify = result?.notify
        if (notify != null) {
            val rate = notify.rate
            // The comparison is strict: a rate of 10.00 shows nothing, while 10.01 opens the share
            // card with that rate as plain text and the response's percent.
            if (rate != null && rate.compareTo(BigDecimal("10.00")) > 0) {
                val activity = owner.activity
                if (activity != null) {
                    val share = TradeShareDialog()
                    share.rate = rate.toPlainString()
                    share.percent = notify.percent
                    share.show(activity)
                }
            }
        }
    }

    override fun onFailure(errCode: Int, msg: String) {
        val activity = owner.activity
        if (activity != null) {
            RewardToast.showToast(activity, msg)
        }
        owner.hideLoading()
    }
}

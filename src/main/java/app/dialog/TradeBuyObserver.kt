/*
 * Completes a buy request. On success it hides loading, logs an analytics event named trade_buy_
 * followed by the lowercase coin, and shows a success toast only while the dialog is attached to
 * an activity. It then posts TradeSellBuyEvent on the default EventBus and dismisses the dialog.
 * On failure it hides loading and toasts the server's message, leaving the dialog open for another
 * try.
 */
package app.dialog

import analytics.AnalyticsEvent
import api.ApiService
import toast.RewardToast
import com.taltevex.android.R
import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.event.TradeSellBuyEvent
import com.taltevex.taltevex.model.http.resp.TradeBuyResp
import org.greenrobot.eventbus.EventBus
import ui.DrawableRes

class TradeBuyObserver(private val dialog: TradeBuyDialog) :
    BaseObserver<TradeBuyResp?>() {
    override fun onResult(data: TradeBuyResp?) {
        dialog.hideLoading()
        ApiService.trackEvent(AnalyticsEvent("trade_buy_${dialog.coinName.lowercase()}"))
        if (dialog.activity != null) {
            RewardToast.showWithBackground(
                dialog.context,
                DrawableRes.library_toast_bg_green,
                dialog.getString(R.string.s_success)
            )
        }
        EventBus.getDefault().post(
            TradeSellBuyEvent()
        )
        dialog.dismissAllowingStateLoss()
    }

    override fun onFailure(errorCode: Int, errorMsg: String) {
        dialog.hideLoading()
        RewardToast.showToast(dialog.activity, errorMsg)
    }
}

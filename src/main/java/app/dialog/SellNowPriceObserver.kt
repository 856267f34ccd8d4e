/*
 * Handles the first step of the sell dialog's two-request load. When the price arrives it is
 * stored on the dialog and the coin balance is requested, so SellBalanceObserver can value the
 * balance with that price. A missing price or a failure ends the load by hiding the overlay.
 */
package app.dialog

import api.ApiService
import app.tasks.ExamSubmitAction
import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.model.http.resp.TradeCoinNowPriceResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SellNowPriceObserver(private val dialog: TradeSellDialog) :
    BaseObserver<TradeCoinNowPriceResp?>() {
    /**
     * Success with a price does not hide loading. The overlay stays up until SellBalanceObserver
     * finishes.
     */
    override fun onResult(data: TradeCoinNowPriceResp?) {
        data?.nowPrice?.also {
            dialog.nowPrice = it
            // The balance request runs on the io scheduler and delivers on the main thread,
            // because its observer writes to views.
            ApiService.getApi().getTradeBalance(dialog.coinName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(
                    ExamSubmitAction(
                        dialog,
                        15
                    )
                )
                .subscribe(SellBalanceObserver(dialog))
        } ?: dialog.hideLoading()
    }

    override fun onFailure(errorCode: Int, errorMsg: String) {
        dialog.hideLoading()
    }
}

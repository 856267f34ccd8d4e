/*
 * Fetches a coin's current price on an IO thread and hands it to the chart view on the main
 * thread. Success and failure both end in showNowPrice, failure with false and null data.
 * autoRefresh is passed through unchanged, so the view can tell timer ticks from its own requests.
 */
package app.chart

import api.ApiService
import app.base.BasePresenter
import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.model.http.resp.TradeCoinNowPriceResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads a coin's live price for the chart screen.
 */
class TradeChartPresenter(view: TradeChartView) : BasePresenter<TradeChartView>(view) {
    /**
     * autoRefresh is true when PriceRefreshTask calls this on its 5 s tick.
     */
    fun loadChart(coinName: String, autoRefresh: Boolean) {
        ApiService.getApi().getTradePrice(coinName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(object : BaseObserver<TradeCoinNowPriceResp?>() {
                override fun onResult(data: TradeCoinNowPriceResp?) {
                    view.showNowPrice(true, data, autoRefresh)
                }

                override fun onFailure(code: Int, message: String) {
                    view.showNowPrice(false, null, autoRefresh)
                }
            })
    }
}

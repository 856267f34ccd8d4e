/*
 * Requests one page of trades on the io scheduler. It reports on the main thread through
 * showHistory, with the stream composed with the view's bindUntilDestroy.
 */
package tradehistory

import api.ApiService
import app.base.BasePresenter
import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.model.http.resp.TradeHistoryResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the user's trades page by page (index from 0).
 */
class TradeHistoryPresenter(view: TradeHistoryView) : BasePresenter<TradeHistoryView>(view) {
    fun loadPage(index: Int) {
        ApiService.getApi().getTradeHistory(index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(object : BaseObserver<TradeHistoryResp?>() {
                override fun onResult(data: TradeHistoryResp?) {
                    view.showHistory(true, data)
                }

                override fun onFailure(code: Int, message: String) {
                    // A failure reports success false with no data. On success the data may still
                    // be null, so the view has to check both.
                    view.showHistory(false, null)
                }
            })
    }
}

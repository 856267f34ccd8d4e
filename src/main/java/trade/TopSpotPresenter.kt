/*
 * Requests spot prices on the io scheduler and hands the outcome to the view's showTopSpot on the
 * main thread. The stream goes through the view's bindUntilDestroy transformer before it is
 * subscribed.
 */
package trade

import api.ApiService
import app.base.BasePresenter
import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.model.http.resp.TradeTopSpotResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the listed coins with their current prices for the trade tab's first page.
 */
class TopSpotPresenter(view: TopSpotView) : BasePresenter<TopSpotView>(view) {
    fun loadTopSpot() {
        ApiService.getApi().getSpotPrices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(object : BaseObserver<TradeTopSpotResp?>() {
                // A failure is passed on as null, the same value as an empty success, so the view
                // cannot tell the two apart.
                override fun onFailure(code: Int, msg: String) {
                    view.showTopSpot(null)
                }

                override fun onResult(data: TradeTopSpotResp?) {
                    view.showTopSpot(data)
                }
            })
    }
}

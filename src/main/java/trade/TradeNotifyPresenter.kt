/*
 * Issues two independent requests for TradeView: rank notices and the asset summary. Each is
 * subscribed on the IO scheduler, observed on the main thread and bound to the view's lifecycle.
 * Each result reaches the view with a success flag: true plus the body on a result, and false plus
 * null on failure.
 */
package trade

import app.base.BasePresenter
import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.model.http.resp.TradeAssetResp
import com.taltevex.taltevex.model.http.resp.TradeNotifyRankResp
import io.reactivex.schedulers.Schedulers
import api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers

class TradeNotifyPresenter(view: TradeView) : BasePresenter<TradeView>(view){
    fun loadNotifyRank() {
        ApiService.getApi().getTradeNotifyRank()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(object : BaseObserver<TradeNotifyRankResp?>() {
                override fun onFailure(code: Int, msg: String) {
                    view.showNotifyRank(false, null)
                }

                override fun onResult(asset: TradeNotifyRankResp?) {
                    view.showNotifyRank(true, asset)
                }
            })
    }

    /**
     * showAsset is called on both paths, and TradeFragment relies on that to clear its loading
     * flag.
     */
    fun loadAsset() {
        ApiService.getApi().getTradeAsset()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(object : BaseObserver<TradeAssetResp?>() {
                override fun onFailure(code: Int, msg: String) {
                    view.showAsset(false, null)
                }

                override fun onResult(asset: TradeAssetResp?) {
                    view.showAsset(true, asset)
                }
            })
    }
}

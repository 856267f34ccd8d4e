/*
 * Fetches the user's spot holdings off the main thread and delivers them to MySpotView on the main
 * thread, bound to the view's lifecycle through bindUntilDestroy.
 */
package trade

import app.base.BasePresenter
import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.model.http.resp.TradeMySpotResp
import io.reactivex.schedulers.Schedulers
import api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers

class MySpotPresenter(view: MySpotView) : BasePresenter<MySpotView>(view){
    fun loadMySpot() {
        ApiService.getApi().getMySpot()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(object:BaseObserver<TradeMySpotResp?>(){
                // A failed request still calls showMySpot, with null, so the view falls back to
                // its empty state.
                override fun onFailure(code:Int, msg:String) {
                    view.showMySpot(null)
                }

                override fun onResult(data:TradeMySpotResp?) {
                    view.showMySpot(data)
                }
            })
    }
}

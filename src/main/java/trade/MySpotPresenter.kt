package trade

import app.base.BasePresenter
import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.model.http.resp.TradeMySpotResp
import io.reactivex.schedulers.Schedulers
import network.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers

class MySpotPresenter(view: MySpotView) : BasePresenter<MySpotView>(view){
    fun loadMySpot() {
        ApiService.service().mySpot()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(object:BaseObserver<TradeMySpotResp?>(){
                // A failure is passed on as null, so the view treats it the same as having no
                // holdings.
                override fun onFailure(code:Int, msg:String) {
                    view.showMySpot(null)
                }

                override fun onSuccess(data:TradeMySpotResp?) {
                    view.showMySpot(data)
                }
            })
    }
}

/*
 * Receives the result of the buy dialog's price request. Loading is hidden on success and on
 * failure, and nowPrice changes only when the response carries a non-null price; otherwise it
 * keeps its previous value.
 */
package app.dialog

import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.model.http.resp.TradeCoinNowPriceResp

class BuyNowPriceObserver(private val dialog: TradeBuyDialog) :
    BaseObserver<TradeCoinNowPriceResp?>() {
    override fun onResult(data: TradeCoinNowPriceResp?) {
        dialog.hideLoading()
        dialog.nowPrice = data?.nowPrice ?: return
    }

    override fun onFailure(errorCode: Int, errorMsg: String) {
        dialog.hideLoading()
    }
}

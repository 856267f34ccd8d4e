/*
 * Fills the sell dialog's balance line once the coin balance arrives. The amount is stored in
 * usdBalance and shown as-is, with its dollar value beside it. Loading is hidden whether or not
 * data came back.
 */
package app.dialog

import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.model.http.resp.TradeBalanceResp
import java.math.RoundingMode

class SellBalanceObserver(private val dialog: TradeSellDialog) :
    BaseObserver<TradeBalanceResp?>() {
    override fun onResult(data: TradeBalanceResp?) {
        data?.amount?.also {
            dialog.usdBalance = it
            dialog.binding.balanceTitle.text = it.toPlainString()
            // The value is nowPrice times the balance at 2 places, rounded HALF_DOWN; a balance of
            // 0.5 at a price of 25000 shows (≈ $12500.00).
            dialog.binding.balanceValue.text =
                "(≈ $${dialog.nowPrice.multiply(it).setScale(2, RoundingMode.HALF_DOWN)})"
        }
        dialog.hideLoading()
    }

    override fun onFailure(errorCode: Int, errorMsg: String) {
        dialog.hideLoading()
    }
}

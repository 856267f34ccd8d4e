package tradehistory

import app.base.LifecycleView
import com.taltevex.taltevex.model.http.resp.TradeHistoryResp

/**
 * The trade history screen: one page of trades, or success false when the request failed.
 */
interface TradeHistoryView : LifecycleView {
    fun showHistory(success: Boolean, data: TradeHistoryResp?)
}

package app.chart

import app.base.LifecycleView
import com.taltevex.taltevex.model.http.resp.TradeChartResp
import com.taltevex.taltevex.model.http.resp.TradeCoinNowPriceResp

/**
 * The coin chart screen: the price history, and the live price (autoRefresh when the refresh timer
 * asked for it).
 */
interface TradeChartView : LifecycleView {
    fun showChartData(success: Boolean, data: TradeChartResp?)

    fun showNowPrice(success: Boolean, data: TradeCoinNowPriceResp?, autoRefresh: Boolean)
}

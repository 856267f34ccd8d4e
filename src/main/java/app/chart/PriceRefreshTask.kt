package app.chart

import com.taltevex.taltevex.mvp.trade.chart.TradeChartActivity
import java.util.TimerTask

/**
 * One tick (every 5 s) of the chart screen's timer: counts the time since the last point and asks
 * for the live price.
 */
class PriceRefreshTask(private val activity: TradeChartActivity) : TimerTask() {
    override fun run() {
        activity.elapsedMillis += 5000
        (activity.presenter as TradeChartPresenter).loadChart(activity.coinName, true)
    }
}

package tradechart

import android.view.View
import app.dialog.TradeSellDialog
import com.taltevex.taltevex.mvp.trade.chart.TradeChartActivity

/**
 * The chart screen's sell button: opens the sell sheet for the shown coin.
 */
class SellClickListener(private val activity: TradeChartActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        TradeSellDialog(activity.coinName).show(activity)
    }
}

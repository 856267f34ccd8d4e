package tradechart

import android.view.View
import app.dialog.TradeBuyDialog
import com.taltevex.taltevex.mvp.trade.chart.TradeChartActivity

/**
 * The chart screen's buy button: opens the buy sheet for the shown coin.
 */
class BuyClickListener(private val activity: TradeChartActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = TradeBuyDialog()
        dialog.coinName = activity.coinName
        dialog.show(activity)
    }
}

package tradechart

import android.text.TextUtils
import android.view.View
import app.promo.ShareHelper
import com.taltevex.taltevex.mvp.trade.chart.TradeChartActivity

/**
 * The chart screen's live-trading link: opens the coin's trade link from the chart response.
 */
class ExchangeClickListener(private val activity: TradeChartActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!TextUtils.isEmpty(activity.tradeLink)) {
            ShareHelper.openUri(activity, activity.tradeLink)
        }
    }
}

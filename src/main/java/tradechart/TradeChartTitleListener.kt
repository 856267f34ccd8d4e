package tradechart

import com.taltevex.foundation.widgets.title.TitleView
import com.taltevex.taltevex.mvp.trade.chart.TradeChartActivity

/**
 * The chart screen's title back button closes it.
 */
class TradeChartTitleListener(private val activity: TradeChartActivity) : TitleView.OnTitleClickListener {
    override fun onLeftClick() {
        activity.finish()
    }
}

/*
 * Fills the selected-price text and shows the highlight view when the chart reports a pick. It
 * hides only the highlight view when the pick is cleared.
 */
package tradechart

import android.view.View
import api.ApiService
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.taltevex.taltevex.model.http.resp.TradeChartResp
import com.taltevex.taltevex.mvp.trade.chart.TradeChartActivity

/**
 * A point picked on the chart shows its price above the chart; clearing the pick hides
 * it.
 */
class ChartValueSelectedListener(private val activity: TradeChartActivity) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight) {
        val point = e.data as? TradeChartResp.PricePoint
        // The exact price on the entry's PricePoint is used first. Without one, the plotted y goes
        // through toBigDecimal. For example, an entry at y = 1.5 with no data shows "$ " plus
        // formatAmount(1.5).
        activity.binding.tvSelectedPrice.text = "$ " + ApiService.formatAmount(point?.price ?: e.y.toBigDecimal())
        activity.binding.highlightView.visibility = View.VISIBLE
    }

    override fun onNothingSelected() {
        activity.binding.highlightView.visibility = View.INVISIBLE
    }
}

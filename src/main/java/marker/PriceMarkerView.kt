package marker

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.taltevex.android.R

/**
 * The dot drawn on the chart's picked point.
 */
class PriceMarkerView(context: Context) : MarkerView(context, R.layout.marker_trade_price)

/*
 * Holds one coin's chart screen views: icon, name and price texts, the line chart with its
 * highlight panel, and buy, sell and exchange controls.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.widgets.UnderlineTextView;
import com.taltevex.taltevex.widgets.chart.TradeLineChart;

/**
 * Views of activity_trade_chart (one coin's price chart).
 */
public abstract class ActivityTradeChartBinding extends ViewDataBinding {

    /**
     * ImageFilterView from ConstraintLayout utils, not a plain ImageView.
     */
    public final ImageFilterView icon;
    /**
     * The chart and the LinearLayout that presents a highlighted point are kept side by side, so
     * code can update both together.
     */
    public final TradeLineChart lineChart;
    public final LinearLayout highlightView;
    /**
     * Named title rather than titleView as in the other bindings here, so code that copies a
     * titleView access will not compile against this class.
     */
    public final TitleView title;
    public final TextView tvBuy;
    /**
     * Four price texts in a row: range, current, max and min. Nine TextViews appear in the
     * constructor, so their positions must be matched carefully.
     */
    public final TextView rangePrice;
    public final TextView coinPrice;
    public final TextView maxPrice;
    public final TextView minPrice;
    public final TextView coinName;
    public final UnderlineTextView tvExchange;
    public final TextView tvSelectedPrice;
    public final TextView tvSell;

    /**
     * The 15 positional arguments include nine TextViews; swapping any two compiles silently and
     * binds the wrong text.
     */
    public ActivityTradeChartBinding(
            Object bindingComponent, View root, ImageFilterView icon, TradeLineChart lineChart,
            LinearLayout highlightView, TitleView title, TextView tvBuy, TextView rangePrice,
            TextView coinPrice, TextView maxPrice, TextView minPrice, TextView coinName,
            UnderlineTextView tvExchange, TextView tvSelectedPrice, TextView tvSell) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.lineChart = lineChart;
        this.highlightView = highlightView;
        this.title = title;
        this.tvBuy = tvBuy;
        this.rangePrice = rangePrice;
        this.coinPrice = coinPrice;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.coinName = coinName;
        this.tvExchange = tvExchange;
        this.tvSelectedPrice = tvSelectedPrice;
        this.tvSell = tvSell;
    }
}

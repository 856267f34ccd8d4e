/*
 * A LineChart subclass that only passes its constructor arguments to LineChart.
 */
package com.taltevex.taltevex.widgets.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The price line of the trade chart screen.
 */
public class TradeLineChart extends LineChart {

    public TradeLineChart(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor passes null attributes to this one.
     */
    public TradeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

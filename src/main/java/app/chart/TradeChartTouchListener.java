/*
 * Touch listener that clears the line chart's highlighted value and hides its overlay when a touch
 * ends.
 */
package app.chart;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.ActivityTradeChartBinding;

import com.taltevex.taltevex.mvp.trade.chart.TradeChartActivity;

public final class TradeChartTouchListener implements View.OnTouchListener  {

    public final TradeChartActivity activity;

    public TradeChartTouchListener(TradeChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TradeChartActivity this_ = activity;

        // Only ACTION_UP is handled, and only when the chart has a highlighted value; INVISIBLE
        // keeps the overlay's layout space.
        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            // touch end
            if (((ActivityTradeChartBinding) this_.binding).lineChart.valuesToHighlight()) {
                ((ActivityTradeChartBinding) this_.binding).lineChart.highlightValue(null);
                ((ActivityTradeChartBinding) this_.binding).highlightView.setVisibility(View.INVISIBLE);
            }
        }
        // Returning false leaves the event unconsumed, so the view still gets its own touch
        // handling.
        return false;
    }
}

/*
 * Shows a smoothed price line for one coin, named by the lowercased intent extra, and keeps its
 * newest point live. initView sets up the chart, title and buttons. initListener shows a loading
 * dialog, requests the chart data and calls the presenter's loadChart; results arrive through
 * showChartData and showNowPrice. showChartData builds the only data set, sets the Y bounds and
 * starts a Timer that runs PriceRefreshTask every 5000 ms. showNowPrice updates the price texts
 * and, on auto-refresh calls, edits the line through xIndex, lineDataSet and lineData, so it
 * changes the chart only after showChartData has filled them.
 */
package com.taltevex.taltevex.mvp.trade.chart

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import api.ApiService
import app.base.BaseActivity
import app.base.BasePresenter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.taltevex.android.R
import com.taltevex.taltevex.model.http.resp.TradeChartResp
import com.taltevex.taltevex.model.http.resp.TradeCoinNowPriceResp
import util.ImageLoader
import app.databinding.ActivityTradeChartBinding
import app.dialog.DialogManager
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.Timer
import io.reactivex.schedulers.Schedulers
import marker.PriceMarkerView
import tradechart.BuyClickListener
import tradechart.ChartValueSelectedListener
import tradechart.ExchangeClickListener
import app.chart.PriceRefreshTask
import tradechart.SellClickListener
import app.chart.TradeChartPresenter
import app.chart.TradeChartRequestCallback
import tradechart.TradeChartTitleListener
import app.chart.TradeChartTouchListener
import app.chart.TradeChartView
import ui.DensityUtils
import util.AppUtils

class TradeChartActivity : BaseActivity<ActivityTradeChartBinding, BasePresenter<*>>(), TradeChartView {

    companion object {

        /**
         * Shared zero for the chart's padding, axis minimums and the starting xIndex.
         */
        const val DEFAULT_VALUE = 0

    }

    lateinit var xAxis: XAxis
    lateinit var leftYAxis: YAxis

    var lineDataSet: LineDataSet? = null
    var lineData: LineData? = null
    /**
     * X position of the rightmost entry: the last index of the loaded list, raised by one for each
     * appended point.
     */
    var xIndex: Float = DEFAULT_VALUE.toFloat()

    var refreshTimer: Timer? = null
    /**
     * Compared with ten minutes (600000 ms) in showNowPrice and reset to 0 after each appended
     * point.
     */
    var elapsedMillis: Long = 0

    var tradeLink: String? = null
    var coinName: String = ""

    override fun createPresenter(): BasePresenter<*> = TradeChartPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_trade_chart

    override fun initData() {
        // A missing extra gives an empty name, which is still sent to the chart request.
        coinName = intent?.getStringExtra("extra_coin_name") ?: ""
        coinName = coinName.lowercase()
    }

    override fun initView() {
        binding.title.apply {
            setLeftImage(R.drawable.icon_title_back)
            setTitle(getString(R.string.s_tab_trade))
            setListener(TradeChartTitleListener(this@TradeChartActivity))
        }
        DensityUtils.setOnClick(binding.tvExchange, ExchangeClickListener(this))
        DensityUtils.setOnClick(binding.tvSell, SellClickListener(this))
        DensityUtils.setOnClick(binding.tvBuy, BuyClickListener(this))

        binding.lineChart.apply {

            // 8 dp on the left and right only, so the line runs to the top and bottom edges.
            setViewPortOffsets(
                AppUtils.dpToPx(this@TradeChartActivity, 8f).toFloat(),
                DEFAULT_VALUE.toFloat(),
                AppUtils.dpToPx(this@TradeChartActivity, 8f).toFloat(),
                DEFAULT_VALUE.toFloat()
            )

            setDrawBorders(false)
            setScaleEnabled(false)
            // Only dragging highlights a point; a tap selects nothing.
            setHighlightPerTapEnabled(false)
            setHighlightPerDragEnabled(true)

            description.isEnabled = false
            legend.isEnabled = false

            this@TradeChartActivity.xAxis = getXAxis()
            this@TradeChartActivity.xAxis.apply {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(false)
                // Starts at 0 and is raised by one for each appended point, so the visible range
                // moves with the data.
                axisMinimum = DEFAULT_VALUE.toFloat()
            }

            leftYAxis = getAxisLeft()
            leftYAxis.apply {
                isEnabled = false
            }

            axisRight.apply {
                isEnabled = false
                axisMinimum = DEFAULT_VALUE.toFloat()
            }

            val priceMarkerView = PriceMarkerView(this@TradeChartActivity).apply {
                chartView = binding.lineChart
            }
            setMarker(priceMarkerView)

            setOnChartValueSelectedListener(ChartValueSelectedListener(this@TradeChartActivity))

            setOnTouchListener(TradeChartTouchListener(this@TradeChartActivity))

        }
    }

    override fun initListener() {
        DialogManager.showDialogWithDefaults()
        (presenter as TradeChartPresenter).apply {
            // The result is delivered on the main thread to TradeChartRequestCallback, and the
            // stream is composed with the view's bindUntilDestroy transformer.
            ApiService.getApi()
                .getTradeChart(coinName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(TradeChartRequestCallback(this))
            loadChart(coinName, false)
        }
    }

    override fun showChartData(success: Boolean, data: TradeChartResp?) {
        // On failure only the dialog is dismissed; the chart, texts and any running timer stay as
        // they were.
        if (!success || data == null) {
            DialogManager.dismissCurrent()
            return
        }
        tradeLink = data.tradeLink
        // The exchange button shows only when a trade link came back; an empty or null link hides
        // it.
        binding.tvExchange.visibility = if (TextUtils.isEmpty(tradeLink)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.lineChart.visibility = View.VISIBLE
        // Each Y bound is set only when its price is present, so a missing one leaves that end as
        // it was.
        data.minLowPrice?.let { leftYAxis.axisMinimum = it.toFloat() }
        data.maxHighPrice?.let { leftYAxis.axisMaximum = it.toFloat() }
        val priceList = data.convertToEntryList()
        // For example, 24 entries give xIndex 23, the x passed to moveViewToX below, so the view
        // opens on the newest point.
        xIndex = (priceList.size - 1).toFloat()
        lineDataSet = LineDataSet(priceList, "").apply {
            highLightColor = ContextCompat.getColor(this@TradeChartActivity, R.color.black_p24)
        }
        lineDataSet?.apply {
            color = ContextCompat.getColor(this@TradeChartActivity, R.color.color_ffFF9F29)
            lineWidth = 2f
            highlightLineWidth = 1f
            setDrawValues(false)
            setDrawCircles(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(this@TradeChartActivity, R.drawable.gradient_trade_chart_bg)
            setDrawHorizontalHighlightIndicator(false)
        }
        lineData = LineData(lineDataSet)
        binding.lineChart.data = lineData
        binding.lineChart.moveViewToX((priceList.size - 1).toFloat())

        ImageLoader.load(
            this,
            data.icon,
            binding.icon
        )
        binding.coinName.text = data.crypto.uppercase()
        data.maxHighPrice?.let {
            binding.maxPrice.text =
                getString(R.string.s_24h_high_price, ApiService.formatAmount(it.toPlainString()))
        }
        data.minLowPrice?.let {
            binding.minPrice.text =
                getString(R.string.s_24h_low_price, ApiService.formatAmount(it.toPlainString()))
        }
        // Any earlier timer is cancelled first, so a repeated response does not leave two refresh
        // tasks running.
        refreshTimer?.cancel()
        refreshTimer = null
        refreshTimer = Timer().apply {
            // First run after 5000 ms, then every 5000 ms on the Timer's own background thread.
            scheduleAtFixedRate(PriceRefreshTask(this@TradeChartActivity), 5000, 5000)
        }
        DialogManager.dismissCurrent()
    }

    @SuppressLint("SetTextI18n")
    override fun showNowPrice(
        success: Boolean,
        data: TradeCoinNowPriceResp?,
        autoRefresh: Boolean
    ) {
        if (!success || data == null) {
            return
        }
        // With no current price, none of the texts or chart entries change.
        val nowPrice = data.nowPrice ?: return
        val price = "\$ ${ApiService.formatAmount(nowPrice.toPlainString())}"
        binding.coinPrice.text = price
        val changeAmount = data.changeAmount
        val changeRatio = data.changeRatio
        if (changeAmount != null && changeRatio != null) {
            // Only a positive change is green with a plus sign; zero or negative is red and uses
            // the number's own sign.
            if (changeAmount > BigDecimal.ZERO) {
                binding.rangePrice.setTextColor(getColor(R.color.color_ff2eaf2a))
                binding.rangePrice.text =
                    "+${changeAmount.toPlainString()} (${changeRatio.toPlainString()}%)"
            } else {
                binding.rangePrice.setTextColor(getColor(R.color.color_ffFF4C4C))
                binding.rangePrice.text = "${changeAmount.toPlainString()} (${changeRatio.toPlainString()}%)"
            }
        }
        // Calls that are not auto-refresh update only the texts.
        if (!autoRefresh) {
            return
        }
        val item = TradeChartResp.PricePoint(data.ts, nowPrice)
        // Example: with 24 entries at x 0..23, appending puts a new point at x 24, drops the one
        // at x 0 and raises the axis minimum to 1, so the line keeps 24 points.
        if (elapsedMillis >= 10 * 60 * 1000) {
            // add next point
            refreshTimer?.cancel()
            refreshTimer = null
            xIndex += 1
            xAxis.axisMinimum = xAxis.axisMinimum + 1
            lineDataSet?.addEntry(Entry(xIndex, nowPrice.toFloat(), item))
            lineDataSet?.removeFirst()
            lineData?.notifyDataChanged()
            binding.lineChart.notifyDataSetChanged()
            binding.lineChart.invalidate()
            binding.lineChart.moveViewToX(xIndex)
            refreshTimer?.cancel()
            refreshTimer = null
            // The timer is started again here, so the next tick comes 5000 ms after the appended
            // point.
            refreshTimer = Timer().apply {
                scheduleAtFixedRate(PriceRefreshTask(this@TradeChartActivity), 5000, 5000)
            }
            elapsedMillis = 0
        } else {
            // replace last point
            lineDataSet?.removeLast()
            lineDataSet?.addEntry(Entry(xIndex, nowPrice.toFloat(), item))
            lineData?.notifyDataChanged()
            binding.lineChart.notifyDataSetChanged()
            binding.lineChart.invalidate()
        }
    }

    override fun onDestroy() {
        // Stops future refresh runs so the task does not keep updating a destroyed activity.
        refreshTimer?.cancel()
        refreshTimer = null
        super.onDestroy()
    }

}

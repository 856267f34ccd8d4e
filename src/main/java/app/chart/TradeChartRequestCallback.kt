/*
 * Forwards either outcome of a chart history request to showChartData: the response with true, or
 * false and null on failure, dropping the error code and message.
 */
package app.chart

import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.model.http.resp.TradeChartResp

/**
 * Hands the chart request's result to the presenter's view.
 */
class TradeChartRequestCallback(private val presenter: TradeChartPresenter) : BaseObserver<TradeChartResp?>() {
    override fun onResult(data: TradeChartResp?) {
        presenter.view.showChartData(true, data)
    }

    override fun onFailure(code: Int, message: String) {
        presenter.view.showChartData(false, null)
    }
}

/*
 * Lists coins with their spot prices and opens the chart screen for a tapped row. initData asks
 * the presenter to load, and the presenter calls showTopSpot back on the main thread, which
 * replaces the adapter's rows. The adapter is only built in initListener. The safe calls on it
 * make any update or tap that comes before then do nothing.
 */
package trade

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.CoinListBindingBase
import com.taltevex.android.R
import com.taltevex.taltevex.model.http.resp.TradeTopSpotResp
import com.taltevex.taltevex.mvp.trade.chart.TradeChartActivity

/**
 * The trade tab's first page: the listed coins with price and 24h change; a tap opens the coin's
 * chart.
 */
class TopSpotFragment : BaseFragment<CoinListBindingBase, TopSpotPresenter>(), TopSpotView {
    private var adapter: TopSpotAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_trade_top_spot

    override fun initView() {}

    override fun createPresenter(): TopSpotPresenter = TopSpotPresenter(this)

    override fun initData() {
        presenter.loadTopSpot()
    }

    override fun initListener() {
        adapter = TopSpotAdapter(0)
        binding.rvList.setLayoutManager(LinearLayoutManager(activity))
        binding.rvList.setAdapter(adapter)
        binding.rvList.setOnItemClickListener { position ->
            val item = adapter?.data?.get(position) as? TradeTopSpotResp.Item
            val activity = activity
            if (item != null && activity != null) {
                // The chart screen gets the coin only through the extra_coin_name extra.
                activity.startActivity(
                    Intent(activity, TradeChartActivity::class.java).putExtra("extra_coin_name", item.name)
                )
            }
        }
    }

    override fun showTopSpot(data: TradeTopSpotResp?) {
        // A failure keeps the rows already shown.
        if (data != null) {
            adapter?.setData(data.items)
        }
    }
}

/*
 * Shows the user's spot holdings as a list with a footer link and an empty-state view.
 * initListener builds the adapter, footer, divider and empty view on the binding's recycler view.
 * initData asks MySpotPresenter to fetch the holdings, and the presenter calls showMySpot with the
 * response, or with null on failure. showMySpot then toggles the empty state, hands the items to
 * the adapter and reveals the footer's trade view once a trade link arrives.
 */
package trade

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.CoinListBaseBinding
import app.tasks.DispatchingCallback2
import com.facebook.internal.ActionClickListener
import com.taltevex.android.R
import com.taltevex.taltevex.model.http.resp.TradeMySpotResp
import decoration.DividerDecoration
import util.AppUtils

class MySpotFragment : BaseFragment<CoinListBaseBinding, MySpotPresenter>(), MySpotView {
    @JvmField
    internal var adapter: TradeSpotAdapter? = null
    private var goToTradeView: TextView? = null
    /**
     * Keeps the last non-empty trade link from showMySpot; a later response with an empty or
     * missing link leaves the previous value in place.
     */
    var tradeLink: String = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_trade_my_spot
    }

    override fun initView() {
    }

    override fun createPresenter(): MySpotPresenter {
        return MySpotPresenter(this)
    }

    override fun initData() {
        presenter.loadMySpot()
    }

    override fun initListener() {
        adapter = TradeSpotAdapter(0)
        val footer = LayoutInflater.from(activity).inflate(R.layout.footer_simulator, null)
        val pullLoadMoreRecyclerView = (binding as CoinListBaseBinding).recyclerView
        pullLoadMoreRecyclerView.addFooterView(footer)
        goToTradeView = footer.findViewById(R.id.go_to_trade)
        goToTradeView!!.setOnClickListener(ActionClickListener(this, 6))
        pullLoadMoreRecyclerView.setLayoutManager(LinearLayoutManager(activity))
        val decoration = DividerDecoration(
            activity,
            1, 1
        )
        decoration.setSpace(AppUtils.dpToPx(10f))
        pullLoadMoreRecyclerView.addItemDecoration(decoration)
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_no_content_visible, null, false)
        val ivIcon = emptyView.findViewById<ImageView>(R.id.iv_icon)
        // A negative top margin of 60dp pulls the empty-state icon up inside the empty view.
        val marginTop = -AppUtils.dpToPx(60f)
        (ivIcon.layoutParams as ViewGroup.MarginLayoutParams).topMargin = marginTop
        pullLoadMoreRecyclerView.setEmptyView(emptyView)
        pullLoadMoreRecyclerView.setAdapter(adapter)
        pullLoadMoreRecyclerView.setOnItemChildClickListener(DispatchingCallback2(this, 20))
    }

    /**
     * The empty view is enabled when the response is null (the failure path), its items are null
     * or the list is empty. Otherwise the rows are shown.
     */
    override fun showMySpot(data: TradeMySpotResp?) {
        (binding as CoinListBaseBinding).recyclerView.setEmptyViewEnabled(
            data == null || data.items == null || data.items.isEmpty()
        )
        adapter?.setData(data?.items)
        // The footer's go-to-trade view is only ever made visible here and never hidden again, so
        // after one response with a link it stays shown.
        if (!TextUtils.isEmpty(data?.tradeLink)) {
            tradeLink = data!!.tradeLink
            if (goToTradeView != null) {
                goToTradeView!!.setVisibility(View.VISIBLE)
            }
        }
    }
}

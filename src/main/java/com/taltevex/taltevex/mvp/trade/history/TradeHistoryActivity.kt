/*
 * Lists trade history page by page in a RecyclerView. Each page request goes through the presenter
 * with the current pageIndex, both at start and on load-more, and the answer comes back in
 * showHistory. The page counter advances only after a successful answer, and the list's load-more
 * is ended once the server says no more pages exist.
 */
package com.taltevex.taltevex.mvp.trade.history

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.base.BasePresenter
import com.taltevex.android.R
import com.taltevex.taltevex.model.http.resp.TradeHistoryResp
import util.AppUtils
import app.databinding.AbstractTitleListBinding
import decoration.DividerDecoration
import app.dialog.DialogManager
import tradehistory.TradeHistoryAdapter
import tradehistory.TradeHistoryPresenter
import tradehistory.TradeHistoryTitleListener
import tradehistory.TradeHistoryView

class TradeHistoryActivity : BaseActivity<AbstractTitleListBinding, BasePresenter<*>>(), TradeHistoryView {

    companion object {

        const val DEFAULT_PAGE = 0

    }

    /**
     * Index of the next page to request, starting at 0.
     */
    var pageIndex = DEFAULT_PAGE
    var tradeAdapter: TradeHistoryAdapter? = null

    override fun createPresenter(): BasePresenter<*> = TradeHistoryPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_trade_history

    override fun initData() {}

    override fun initView() {
        binding.title.apply {
            setLeftImage(R.drawable.icon_title_back)
            setTitle(getString(R.string.s_history_title))
            setListener(TradeHistoryTitleListener(this@TradeHistoryActivity))
        }
        tradeAdapter = TradeHistoryAdapter()
        binding.list.apply {
            layoutManager = LinearLayoutManager(this@TradeHistoryActivity)
            val itemDivider = DividerDecoration(this@TradeHistoryActivity, 1, 1)
            itemDivider.setSpace(AppUtils.dpToPx(10f))
            addItemDecoration(itemDivider)
            adapter = tradeAdapter
        }
        // Load-more asks for the current pageIndex, which showHistory has already moved past the
        // last page received.
        binding.list.setOnLoadMoreListener { (presenter as TradeHistoryPresenter).loadPage(pageIndex) }
    }

    override fun initListener() {
        DialogManager.showDialogLoadDelay(false, false)
        (presenter as TradeHistoryPresenter).loadPage(pageIndex)
    }

    override fun showHistory(success: Boolean, data: TradeHistoryResp?) {
        DialogManager.dismissCurrent()
        // Load-more is released after every answer, so a failed page is asked for again.
        binding.list.loadMoreComplete()
        if (!success || data == null) {
            return
        }
        // The second argument is true only for the first page.
        tradeAdapter?.setData(data.items, pageIndex == DEFAULT_PAGE)
        // A hasMore of 0 ends load-more; any other value lets the list ask for the next page.
        if (data.hasMore == 0) {
            binding.list.loadMoreEnd()
        }
        // Advanced only after a successful page, so a failed request keeps the same index.
        pageIndex++
    }

}

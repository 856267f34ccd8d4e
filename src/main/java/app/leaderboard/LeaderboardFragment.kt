/*
 * Shows one leaderboard list whose layout and data source both follow the type kept in the
 * arguments. initView hooks the list to a fixed adapter, and initData fetches the matching ranking
 * on an IO thread and hands its items to the adapter on the main thread.
 */
package app.leaderboard

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiService
import app.base.BaseFragment
import app.base.DefaultPresenter
import app.base.ViewContract
import app.databinding.LeaderboardBaseBinding3
import app.databinding.RecyclerBinding
import com.taltevex.android.R
import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.model.http.resp.TradeLeaderBoardResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jingbin.library.ByRecyclerView
import quiz.QuizRecordAdapter
import toast.RewardToast

/**
 * One page of the trade leaderboard: TYPE_WEEK (weekly asset growth) or TYPE_DAY (24h yield).
 */
class LeaderboardFragment : BaseFragment<ViewDataBinding, DefaultPresenter>(), ViewContract {
    companion object {
        const val TYPE_WEEK = 0
        const val TYPE_DAY = 1
        private const val ARG_TYPE = "type"

        /**
         * Keeping type in the arguments lets it survive the fragment being recreated; RankAdapter
         * passes page positions 0 and 1, which equal TYPE_WEEK and TYPE_DAY.
         */
        fun newInstance(type: Int): LeaderboardFragment {
            val fragment = LeaderboardFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_TYPE, type) }
            return fragment
        }
    }

    private val adapter = QuizRecordAdapter(3)

    /**
     * No arguments gives TYPE_WEEK; any value other than TYPE_DAY also gets the weekly layout and
     * request.
     */
    private val type: Int
        get() = arguments?.getInt(ARG_TYPE) ?: TYPE_WEEK

    /**
     * Tries one binding class, then the other; if the layout yields neither, the second cast
     * throws ClassCastException.
     */
    private val list: ByRecyclerView
        get() = (binding as? LeaderboardBaseBinding3)?.rvLeaderboard ?: (binding as RecyclerBinding).recycler

    override fun getLayoutId(): Int =
        if (type == TYPE_DAY) R.layout.fragment_trade_leaderboard_24h else R.layout.fragment_trade_leaderboard_week

    override fun createPresenter(): DefaultPresenter = DefaultPresenter(this)

    override fun initView() {
        list.setLayoutManager(LinearLayoutManager(activity))
        list.setAdapter(adapter)
    }

    override fun initListener() {}

    override fun initData() {
        // bindUntilDestroy drops the response if the fragment is destroyed before it arrives.
        val api = ApiService.getApi()
        (if (type == TYPE_DAY) api.getLeaderboard24hYield() else api.getWeeklyAssetGrowth())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilDestroy())
            .subscribe(object : BaseObserver<TradeLeaderBoardResp?>() {
                override fun onResult(data: TradeLeaderBoardResp?) {
                    // A null response or item list is passed on as an empty list rather than null.
                    @Suppress("UNCHECKED_CAST")
                    adapter.setNewData((data?.items ?: ArrayList<Any>()) as MutableList<Any?>)
                }

                override fun onFailure(code: Int, message: String) {
                    // Skipped once the fragment is detached, since there is then no context for
                    // the toast.
                    context?.let { RewardToast.showToast(it, message) }
                }
            })
    }
}

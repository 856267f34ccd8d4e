/*
 * Shows the leaderboard rules page, which only sets up its title bar. initData sets the back icon,
 * the rules title and a LeaderBoardRulesBackListener. The presenter is a DefaultPresenter with no
 * extra logic.
 */
package com.taltevex.taltevex.mvp.trade.rule

import app.base.BaseActivity
import app.base.BasePresenter
import app.base.DefaultPresenter
import app.base.ViewContract
import app.databinding.TitleViewBinding
import app.rules.LeaderBoardRulesBackListener
import com.taltevex.android.R

class TradeLeaderBoardRulesActivity : BaseActivity<TitleViewBinding, BasePresenter<*>>(), ViewContract {
    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }

    override fun createPresenter(): BasePresenter<*> {
        return DefaultPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trade_leaderboard_rules
    }

    /**
     * All setup happens here, because initView and initListener are left empty.
     */
    override fun initData() {
        (binding as TitleViewBinding).titleView.setLeftImage(R.drawable.icon_title_back)
        (binding as TitleViewBinding).titleView.setTitle(getString(R.string.s_rules))
        (binding as TitleViewBinding).titleView.setListener(LeaderBoardRulesBackListener(this))
    }

    override fun initView() {
    }

    override fun initListener() {
    }
}

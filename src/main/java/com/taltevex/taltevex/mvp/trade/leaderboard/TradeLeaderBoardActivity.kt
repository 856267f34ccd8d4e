/*
 * Sets up the leaderboard screen, all of it in initData, since initView and initListener are
 * empty. initData gives the title bar a back icon, a 36dp help icon on the right, the leaderboard
 * title and a TitleRightClickListener. It then attaches a RankAdapter to the pager and turns off
 * swiping on it. Changes to the radio group's checked button go to a RankCheckedChangeListener.
 * The presenter is a plain DefaultPresenter.
 */
package com.taltevex.taltevex.mvp.trade.leaderboard

import android.view.View
import android.widget.LinearLayout
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.DefaultPresenter
import app.base.ViewContract
import app.databinding.LeaderboardBaseBinding
import app.leaderboard.RankAdapter
import app.leaderboard.RankCheckedChangeListener
import app.leaderboard.TitleRightClickListener
import util.AppUtils
import com.taltevex.android.R

class TradeLeaderBoardActivity : BaseActivity<LeaderboardBaseBinding, BasePresenter<*>>(), ViewContract {
    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trade_leader_board
    }

    override fun createPresenter(): BasePresenter<*> {
        return DefaultPresenter(this)
    }

    override fun initData() {
        (binding as LeaderboardBaseBinding).titleView.setLeftImage(R.drawable.icon_title_back)
        val titleView = (binding as LeaderboardBaseBinding).titleView
        // The 36dp size is turned into pixels for this screen's density, so the icon stays the
        // same physical size on every device.
        val size = AppUtils.dpToPx(this, 36f)
        // The cast needs the right image's parent to be a LinearLayout. Any other parent type
        // throws ClassCastException here.
        val layoutParams = titleView.rightImageView.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = size
        layoutParams.height = size
        titleView.rightImageView.setImageResource(R.drawable.icon_trade_simulator_faq)
        titleView.rightImageView.visibility = View.VISIBLE
        (binding as LeaderboardBaseBinding).titleView.setTitle(getString(R.string.s_leader_board))
        (binding as LeaderboardBaseBinding).titleView.setListener(TitleRightClickListener(this))
        //设置适配器
        val rankAdapter = RankAdapter(this)
        (binding as LeaderboardBaseBinding).viewPager.adapter = rankAdapter
        (binding as LeaderboardBaseBinding).viewPager.isUserInputEnabled = false
        //监听切换
        (binding as LeaderboardBaseBinding).radioGroup.setOnCheckedChangeListener(RankCheckedChangeListener(this, 0))
    }


    override fun initView() {
    }

    override fun initListener() {
    }
}

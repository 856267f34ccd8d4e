/*
 * Shows the trade simulator rules page and sets up only its title bar through a
 * TitleHeaderBinding. initData sets the back icon, the shared rules title and a
 * SimulatorRulesBackListener. The presenter is a plain DefaultPresenter.
 */
package com.taltevex.taltevex.mvp.trade.rule

import app.base.BaseActivity
import app.base.BasePresenter
import app.base.DefaultPresenter
import app.base.ViewContract
import app.databinding.TitleHeaderBinding
import app.rules.SimulatorRulesBackListener
import com.taltevex.android.R

class TradeSimulatorRulesActivity : BaseActivity<TitleHeaderBinding, BasePresenter<*>>(), ViewContract {

    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }

    override fun createPresenter(): BasePresenter<*> {
        return DefaultPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trade_simulator_rules
    }

    /**
     * All setup lives here, since initView and initListener are empty.
     */
    override fun initData() {
        (binding as TitleHeaderBinding).titleView.setLeftImage(R.drawable.icon_title_back)
        (binding as TitleHeaderBinding).titleView.setTitle(getString(R.string.s_rules))
        (binding as TitleHeaderBinding).titleView.setListener(SimulatorRulesBackListener(this))
    }

    override fun initView() {
    }

    override fun initListener() {
    }
}

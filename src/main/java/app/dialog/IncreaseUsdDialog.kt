/*
 * A centered dialog at 88% of the screen width with a half-dim background. It hosts the exchange
 * and top-up pages in a ViewPager2, and its close button dismisses it.
 */
package app.dialog

import android.view.Gravity
import app.base.BaseDialog
import app.databinding.TabPagerBinding
import app.view.setSafeClick
import com.taltevex.android.R

class IncreaseUsdDialog : BaseDialog<TabPagerBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutId: Int
        get() = R.layout.dialog_trade_increase_usd

    override fun initData() {
        gravity = Gravity.CENTER
        widthRatio = 0.88
        dimAmount = 0.5f

        binding.closeButton.setSafeClick {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        binding.viewPager.adapter = IncreasePagerAdapter(this)
        // Swiping between the pages is turned off; the tab group's listener is given this dialog.
        binding.viewPager.isUserInputEnabled = false

        binding.tabGroup.setOnCheckedChangeListener(RadioCheckedListener(this))
    }
}

/*
 * Supplies the two pages of the increase-USD dialog's pager: position 0 builds an
 * ExchangeFragment, and every other position builds a TopupFragment.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.trade.increase.ExchangeFragment
import app.trade.increase.TopupFragment

class IncreasePagerAdapter(fragment: IncreaseUsdDialog) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ExchangeFragment()
        else -> TopupFragment()
    }
}

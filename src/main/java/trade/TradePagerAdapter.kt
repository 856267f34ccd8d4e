/*
 * Supplies the two fixed pages of TradeFragment's pager: position 0 creates a TopSpotFragment, and
 * any other position creates a MySpotFragment.
 */
package trade

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TradePagerAdapter(fragment: TradeFragment) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val f = when (position) {
            0 -> TopSpotFragment()
            else -> MySpotFragment()
        }
        return  f
    }
}

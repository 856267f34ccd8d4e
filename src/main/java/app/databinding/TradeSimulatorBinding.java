/*
 * Binds the trade-simulator screen, whose root is a LinearLayout. The id table assigns 21 view ids
 * to slots 1 to 21, and mapBindings fills a 22-slot array. The private constructor passes twelve
 * of those slots, in the order the base constructor declares, to TradeSimulatorBaseBinding. The
 * rest are found but not kept. Pending work is a single flag under the instance lock:
 * invalidateAll sets it and calls requestRebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.TradeRateChangeView;

import bindingtags.DataBindingTag;

public final class TradeSimulatorBinding extends TradeSimulatorBaseBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with all bits set, so the screen reports pending bindings until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tv_trade_simulator_title, 1);
        viewIndexes.put(R.id.iv_simulator_rules, 2);
        viewIndexes.put(R.id.iv_leaderboard, 3);
        viewIndexes.put(R.id.appbar_layout, 4);
        viewIndexes.put(R.id.ln_trade_account, 5);
        viewIndexes.put(R.id.tv_total_title, 6);
        viewIndexes.put(R.id.iv_trade_history, 7);
        viewIndexes.put(R.id.tv_total_money, 8);
        viewIndexes.put(R.id.tv_today_title, 9);
        viewIndexes.put(R.id.tv_today_profit, 10);
        viewIndexes.put(R.id.tv_today_profit_rate, 11);
        viewIndexes.put(R.id.tv_usd_account_title, 12);
        viewIndexes.put(R.id.tv_usd_account, 13);
        viewIndexes.put(R.id.iv_increase_usd, 14);
        viewIndexes.put(R.id.usd_divider, 15);
        viewIndexes.put(R.id.tv_spot_account_title, 16);
        viewIndexes.put(R.id.tv_spot_account, 17);
        viewIndexes.put(R.id.spot_radio_group, 18);
        viewIndexes.put(R.id.radio_top_spot, 19);
        viewIndexes.put(R.id.radio_my_spot, 20);
        viewIndexes.put(R.id.view_pager, 21);
    }

    public TradeSimulatorBinding(View container, DataBindingComponent bindingComponent) {
        // 22 is the root's slot 0 plus the 21 ids in viewIndexes.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 22,
            (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private TradeSimulatorBinding(View container, DataBindingComponent bindingComponent, Object[] views) {
        // The slots map to fields as 14 to increaseUsdIcon, 3 to leaderboardIcon, 2 to
        // simulatorRulesIcon, 7 to tradeHistoryIcon, 18 to spotRadioGroup, 17 to spotAccountText,
        // 10 to todayProfitText, 11 to todayProfitRateView, 8 to totalMoneyText, 13 to
        // usdAccountText, 15 to usdDivider and 21 to viewPager. Slots 1, 4, 5, 6, 9, 12, 16, 19
        // and 20 are mapped but not kept.
        super(
        bindingComponent, container
            , (ImageView) views[14]
            , (ImageView) views[3]
            , (ImageView) views[2]
            , (ImageView) views[7]
            , (RadioGroup) views[18]
            , (AppCompatTextView) views[17]
            , (TextView) views[10]
            , (TradeRateChangeView) views[11]
            , (TextView) views[8]
            , (AppCompatTextView) views[13]
            , (View) views[15]
            , (ViewPager2) views[21]
            );
        ((LinearLayout) views[0]).setTag((Object) null);
        // Keyed tag from which code that holds the root view can get this binding.
        container.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A fixed value of 1, since this binding has no separate variables whose dirty
                // bits need tracking.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and executeBindings has not yet cleared it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No data is bound, so this reset is the only effect of a rebind.
            this.dirtyFlags = 0;
        }
}
}

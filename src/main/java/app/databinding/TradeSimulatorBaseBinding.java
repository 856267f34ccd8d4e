/*
 * Holds twelve views for a trade-simulator screen in final fields, all set in one constructor that
 * a subclass calls with views it has already found in the layout. The set covers four icons, a
 * radio group, text views for account totals and today's profit, a TradeRateChangeView for the
 * profit rate, a divider and a ViewPager2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.taltevex.widgets.TradeRateChangeView;

public abstract class TradeSimulatorBaseBinding extends ViewDataBinding {
    /**
     * Arguments are matched by position only, and several parameters share a type, such as the
     * four ImageViews and the TextViews. Reordering parameters would still compile but would put
     * views in the wrong fields.
     */
    public TradeSimulatorBaseBinding(Object _bindingComponent, View _root, ImageView increaseUsdIcon,
        ImageView leaderboardIcon, ImageView simulatorRulesIcon, ImageView tradeHistoryIcon,
        RadioGroup spotRadioGroup, AppCompatTextView spotAccountText, TextView todayProfitText,
        TradeRateChangeView todayProfitRateView, TextView totalMoneyText, AppCompatTextView usdAccountText,
        View usdDivider, ViewPager2 viewPager
        ) {
        // 0 local fields means the base class registers no data observers.
        super( _bindingComponent, _root, 0);
        this.increaseUsdIcon = increaseUsdIcon;
        this.leaderboardIcon = leaderboardIcon;
        this.simulatorRulesIcon = simulatorRulesIcon;
        this.tradeHistoryIcon = tradeHistoryIcon;
        this.spotRadioGroup = spotRadioGroup;
        this.spotAccountText = spotAccountText;
        this.todayProfitText = todayProfitText;
        this.todayProfitRateView = todayProfitRateView;
        this.totalMoneyText = totalMoneyText;
        this.usdAccountText = usdAccountText;
        this.usdDivider = usdDivider;
        this.viewPager = viewPager;
    }

    public final ImageView increaseUsdIcon;

    public final ImageView leaderboardIcon;

    public final ImageView simulatorRulesIcon;

    public final ImageView tradeHistoryIcon;

    public final RadioGroup spotRadioGroup;

    public final AppCompatTextView spotAccountText;

    public final TextView todayProfitText;

    /**
     * Custom widget type, so the subclass must cast the slot that holds it to TradeRateChangeView.
     */
    public final TradeRateChangeView todayProfitRateView;

    public final TextView totalMoneyText;

    public final AppCompatTextView usdAccountText;

    /**
     * Typed as a plain View, so it accepts the divider whatever its widget class.
     */
    public final View usdDivider;

    public final ViewPager2 viewPager;

}

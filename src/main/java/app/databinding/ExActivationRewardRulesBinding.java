/*
 * Holds the reward rules screen's title text, description text and title bar.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Views of activity_exchange_activation_reward_rules.
 */
public abstract class ExActivationRewardRulesBinding extends ViewDataBinding {

    public final TextView descriptionText;
    public final TextView titleText;
    public final TitleView titleView;

    /**
     * descriptionText comes before titleText. Both are TextView, so swapping them compiles but
     * shows each string in the other view.
     */
    public ExActivationRewardRulesBinding(
            Object bindingComponent, View root, TextView descriptionText, TextView titleText,
            TitleView titleView) {
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.titleView = titleView;
    }
}

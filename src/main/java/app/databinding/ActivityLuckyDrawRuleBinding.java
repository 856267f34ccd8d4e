/*
 * Keeps only the rule screen's title bar as a named view; the 0 passed up means no observable
 * fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Views of activity_lucky_draw_rule.
 */
public abstract class ActivityLuckyDrawRuleBinding extends ViewDataBinding {

    public final TitleView titleView;

    public ActivityLuckyDrawRuleBinding(Object bindingComponent, View root, TitleView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}

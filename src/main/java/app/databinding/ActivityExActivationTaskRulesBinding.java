/*
 * Holds final references to the task rules screen's two text views and title bar, handed in by a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Views of activity_exchange_activation_task_rules.
 */
public abstract class ActivityExActivationTaskRulesBinding extends ViewDataBinding {

    public final TextView ruleTitleText;
    public final TextView ruleWayText;
    public final TitleView titleView;

    /**
     * Takes root first and bindingComponent last, so the arguments must not follow the order used
     * by ActivityLuckyDrawBinding.
     */
    public ActivityExActivationTaskRulesBinding(
            View root, TextView ruleTitleText, TextView ruleWayText, TitleView titleView,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.ruleTitleText = ruleTitleText;
        this.ruleWayText = ruleWayText;
        this.titleView = titleView;
    }
}

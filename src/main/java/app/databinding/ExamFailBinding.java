/*
 * Holds the failed quiz screen's views: a banner container, description and revive texts, a revive
 * button layout, a close text and the title bar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Views of activity_exam_fail (quiz failed).
 */
public abstract class ExamFailBinding extends ViewDataBinding {

    /**
     * A RelativeLayout that the banner goes into, and a FrameLayout at the top. They are separate
     * containers.
     */
    public final RelativeLayout bannerContainer;
    public final TextView descText;
    public final FrameLayout flTopContainer;
    /**
     * The revive control is a LinearLayout, and its label is the separate reviveText field.
     */
    public final LinearLayout reviveButton;
    public final TextView closeButton;
    public final TitleView titleView;
    public final TextView reviveText;

    /**
     * Arguments follow the field order. descText, closeButton and reviveText are all TextView, so
     * their positions must be kept.
     */
    public ExamFailBinding(
            Object bindingComponent, View root, RelativeLayout bannerContainer, TextView descText,
            FrameLayout flTopContainer, LinearLayout reviveButton, TextView closeButton, TitleView titleView,
            TextView reviveText) {
        super(bindingComponent, root, 0);
        this.bannerContainer = bannerContainer;
        this.descText = descText;
        this.flTopContainer = flTopContainer;
        this.reviveButton = reviveButton;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.reviveText = reviveText;
    }
}

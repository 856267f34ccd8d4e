/*
 * Holds the passed quiz screen's banner container, reward text, practise and remind buttons, and
 * title bar.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Views of activity_exam_succcess (quiz passed).
 */
public abstract class ExamSuccessBinding extends ViewDataBinding {

    public final RelativeLayout bannerContainer;
    public final TextView rewardText;
    public final TextView practiseButton;
    public final TextView remindButton;
    public final TitleView titleView;

    /**
     * Takes root first and bindingComponent last. The three TextViews are positional, so reward,
     * practise and remind must stay in that order.
     */
    public ExamSuccessBinding(
            View root, RelativeLayout bannerContainer, TextView rewardText, TextView practiseButton,
            TextView remindButton, TitleView titleView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.bannerContainer = bannerContainer;
        this.rewardText = rewardText;
        this.practiseButton = practiseButton;
        this.remindButton = remindButton;
        this.titleView = titleView;
    }
}

/*
 * Holds the quiz screen's bound views: the ViewPager2 that pages through the questions, the
 * progress label and the title bar. The generated subclass hands them in once, and with 0
 * observable fields nothing is rebound from data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Views of activity_airdrop_exam (the quiz pager).
 */
public abstract class QuestionBaseBinding extends ViewDataBinding {

    public final TextView progressText;
    public final TitleView titleView;
    public final ViewPager2 viewPager;

    public QuestionBaseBinding(
            Object bindingComponent, View root, TextView progressText, TitleView titleView,
            ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.progressText = progressText;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}

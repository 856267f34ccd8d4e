/*
 * Abstract binding base holding a radio group, a title view and a ViewPager2. The constructor
 * takes them in the order radio group, pager, title, with the binding component last, and assigns
 * each to its field. Passing 0 to ViewDataBinding declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.foundation.widgets.title.TitleView;

public abstract class LeaderboardBaseBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;
    public final TitleView titleView;
    public final ViewPager2 viewPager;

    public LeaderboardBaseBinding(
            View _root,
            RadioGroup radioGroup,
            ViewPager2 viewPager,
            TitleView titleView,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.radioGroup = radioGroup;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}

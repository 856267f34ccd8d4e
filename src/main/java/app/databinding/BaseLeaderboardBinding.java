/*
 * Abstract binding exposing a heading text, a radio tab group, a title bar and a ViewPager2 as
 * public final fields. Subclasses pass the four views, already cast, in that order; the fields
 * never change after construction and no observed local fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.foundation.widgets.title.TitleView;

public abstract class BaseLeaderboardBinding extends ViewDataBinding {

    public final TextView titleView;
    public final RadioGroup tabGroup;
    public final TitleView titleBar;
    public final ViewPager2 contentPager;

    public BaseLeaderboardBinding(Object bindingComponent, View root, TextView titleView, RadioGroup tabGroup, TitleView titleBar, ViewPager2 contentPager) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.tabGroup = tabGroup;
        this.titleBar = titleBar;
        this.contentPager = contentPager;
    }

}

/*
 * Base binding holding a RadioGroup, a TitleView and a ViewPager2. Unlike the other base bindings
 * here, its constructor takes the root view first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.foundation.widgets.title.TitleView;

public abstract class ReferralBaseBinding extends ViewDataBinding{
    public final RadioGroup radioGroup;
    public final TitleView titleView;
    public final ViewPager2 viewPager;

    public ReferralBaseBinding(View _root, RadioGroup radioGroup, ViewPager2 viewPager, TitleView titleView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.radioGroup = radioGroup;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}

/*
 * Keeps the main screen's page pager, its tab RadioGroup and a hint image on the mine tab.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_main (the tab pager and its tab bar).
 */
public abstract class BaseMainBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;
    public final RadioGroup tabGroup;
    public final ImageView mineHint;

    /**
     * Arguments follow the field order: viewPager, tabGroup, mineHint.
     */
    public BaseMainBinding(
            Object bindingComponent, View root, ViewPager2 viewPager, RadioGroup tabGroup, ImageView mineHint) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.tabGroup = tabGroup;
        this.mineHint = mineHint;
    }
}

/*
 * Base binding for a main screen that keeps a pager container and two tab views as final fields;
 * the constructor takes them in pager, tab bar, divider order and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class MainBaseBinding extends ViewDataBinding{
    public final View tabBar;
    public final View tabDivider;
    public final ViewGroup pagerContainer;

    public MainBaseBinding(Object _bindingComponent, View _root, ViewGroup pagerContainer, View tabBar, View tabDivider) {
        super(_bindingComponent, _root, 0);
        this.tabBar = tabBar;
        this.tabDivider = tabDivider;
        this.pagerContainer = pagerContainer;
    }
}

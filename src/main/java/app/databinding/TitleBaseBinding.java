/*
 * Base binding that stores six views of a layout, among them a TitleView, a container LinearLayout
 * and two ImageViews, as final fields set by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

public abstract class TitleBaseBinding extends ViewDataBinding{
    public final ImageView arrow;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;
    public final TextView subtitle;
    public final TitleView titleView;

    /**
     * icon and arrow are both ImageViews, and label and subtitle are both TextViews, so callers
     * must keep their order.
     */
    public TitleBaseBinding(Object _bindingComponent, View _root, ImageView icon, TitleView titleView, LinearLayout container, TextView label, ImageView arrow, TextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.arrow = arrow;
        this.container = container;
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
        this.titleView = titleView;
    }
}

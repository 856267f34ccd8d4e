/*
 * Stores an icon, four text views and a LinearLayout for a binding, all handed in by a subclass
 * constructor and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBaseBinding extends ViewDataBinding {
    /**
     * Callers pass views by position, and four parameters are TextView, so the argument order is
     * the only thing that sends each view to the right field.
     */
    public InfoPanelBaseBinding(Object _bindingComponent, View _root, ImageView iconView, TextView subtitleView,
        TextView titleView, TextView valueView, TextView labelView, LinearLayout container
        ) {
        // With 0 local fields the base class sets up no field observers.
        super( _bindingComponent, _root, 0);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.container = container;
    }

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView valueView;

    public final TextView labelView;

    public final LinearLayout container;

}

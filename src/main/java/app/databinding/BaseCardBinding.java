/*
 * Abstract binding that exposes six card views as public final fields, each assigned once in the
 * constructor from references its subclass casts out of the mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {

    public final RelativeLayout containerLayout;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final TextView actionView;

    public BaseCardBinding(Object bindingComponent, View root, RelativeLayout containerLayout, ImageView imageView, TextView titleView, TextView subtitleView, TextView countView, TextView actionView) {
        // The 0 is the count of observed local fields, so no observable properties are tracked and
        // no field-change listeners are registered.
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.actionView = actionView;
    }

}

/*
 * Holds an icon view and a label view for a binding, given to it by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {
    public IconLabelBaseBinding(View _root, ImageView iconView, TextView labelView, Object _bindingComponent
        ) {
        // A local field count of 0 means the base class observes no data fields for this binding.
        super( _bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public final ImageView iconView;

    public final TextView labelView;

}

/*
 * Holds one icon view and three text views for a binding, all passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    /**
     * The three TextView parameters share one type, so swapping their order still compiles but
     * puts views in the wrong fields.
     */
    public IconTextBaseBinding(Object _bindingComponent, View _root, ImageView iconView, TextView subtitle,
        TextView title, TextView value
        ) {
        // 0 observed fields: this binding watches no data objects.
        super( _bindingComponent, _root, 0);
        this.iconView = iconView;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }

    public final ImageView iconView;

    public final TextView subtitle;

    public final TextView title;

    public final TextView value;

}

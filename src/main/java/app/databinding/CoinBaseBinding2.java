/*
 * Holds four views of a layout, an icon and three text views, as final fields set once in the
 * constructor; subclasses supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CoinBaseBinding2 extends ViewDataBinding{
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final TextView value;

    public CoinBaseBinding2(Object _bindingComponent, View _root, TextView title, TextView subtitle, ImageView icon, TextView value) {
        // The last argument, 0, tells ViewDataBinding there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }
}

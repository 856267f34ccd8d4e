/*
 * Abstract binding base for a row that keeps a RelativeLayout, an icon and three TextViews from
 * its subclass as public final fields. It passes 0 to ViewDataBinding as its local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * rootLayout comes before iconView in the parameters, unlike the field order. subtitleText and
     * valueText are assigned here though declared below.
     */
    public RowBaseBinding(Object bindingComponent, View root, RelativeLayout rootLayout, ImageView iconView, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
}

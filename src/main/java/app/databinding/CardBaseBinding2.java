/*
 * Abstract binding base that keeps five views from a subclass as public final fields and passes 0
 * to ViewDataBinding as its count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Takes root first and bindingComponent last, then passes them to super in the reverse order,
     * so subclasses must call it with this parameter order.
     */
    public CardBaseBinding2(View root, View dividerView, FrameLayout containerLayout, ImageView iconView, TextView titleText, TextView subtitleText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

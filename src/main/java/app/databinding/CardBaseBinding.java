/*
 * Abstract binding base keeping six card views as public final fields; the constructor stores each
 * one and passes root and component to ViewDataBinding with zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    public final View dividerView;
    public final ImageView leftIcon;
    public final FrameLayout container;
    public final ImageView rightIcon;
    public final TextView labelText;
    public final TextView valueText;

    /**
     * bindingComponent comes last, after the views; the two ImageViews and the two TextViews share
     * types, so swapped arguments compile.
     */
    public CardBaseBinding(View root
        , View dividerView, FrameLayout container, ImageView leftIcon
        , ImageView rightIcon, TextView labelText, TextView valueText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
        this.leftIcon = leftIcon;
        this.container = container;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}

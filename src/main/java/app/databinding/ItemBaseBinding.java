/*
 * Holds a left and a right view for an item layout; three constructors accept different view types
 * but store them as plain View fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding{
    public final View left;
    public final View right;

    public ItemBaseBinding(Object _bindingComponent, View _root, View left, View right) {
        super(_bindingComponent, _root, 0);
        this.left = left;
        this.right = right;
    }

    /**
     * Callers passing two ImageViews resolve to this overload; each overload stores the same two
     * fields.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, ImageView left, ImageView right) {
            super(_bindingComponent, _root, 0);
            this.left = left;
            this.right = right;
    }

    public ItemBaseBinding(Object _bindingComponent, View _root, RelativeLayout left, TextView right) {
        super(_bindingComponent, _root, 0);
        this.left = left;
        this.right = right;
    }
}

/*
 * Holds one view reference, taken from either an ImageView or a RelativeLayout constructor
 * argument, while the layout root goes to ViewDataBinding with no locally observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding2 extends ViewDataBinding {

        public final android.view.View root;

    public BaseImageBinding2(Object bindingComponent, android.view.View root_, android.widget.ImageView root) {
        super(bindingComponent, root_, 0);
        this.root = root;
    }

    public BaseImageBinding2(Object bindingComponent, android.view.View root_, android.widget.RelativeLayout root) {
        super(bindingComponent, root_, 0);
        this.root = root;
    }

}

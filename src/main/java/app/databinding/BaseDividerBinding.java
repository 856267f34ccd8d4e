/*
 * Abstract binding holding one divider view as a public final field, set once by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDividerBinding extends ViewDataBinding {

    public final View dividerView;

    public BaseDividerBinding(Object bindingComponent, View root, View dividerView) {
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
    }

}

/*
 * Holds the two views of the empty-list placeholder layout for data binding, a LinearLayout and an
 * ImageView, and passes the root to ViewDataBinding.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout_no_content_visible (the empty-list placeholder).
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView ivIcon;

    public BaseLayoutBinding(Object bindingComponent, View root, LinearLayout container, ImageView ivIcon) {
        // The 0 is ViewDataBinding's count of local observable fields, so this binding observes
        // none.
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivIcon = ivIcon;
    }
}

/*
 * Holds the swap guide dialog's one bound view, the dismiss area, stored once in a final field
 * with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_guid_swap (the swap guide).
 */
public abstract class ScrollContainerBinding extends ViewDataBinding {

    public final LinearLayout dismissArea;

    public ScrollContainerBinding(Object bindingComponent, View root, LinearLayout dismissArea) {
        super(bindingComponent, root, 0);
        this.dismissArea = dismissArea;
    }
}

/*
 * Holds the third guide dialog's dismiss area layout and dismiss button, set once by a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_guid_3 (third guide step).
 */
public abstract class Guide3Binding extends ViewDataBinding {

    public final LinearLayout dismissArea;
    public final TextView dismissButton;

    /**
     * The argument order is bindingComponent, root, the layout, then the button.
     */
    public Guide3Binding(
            Object bindingComponent, View root, LinearLayout dismissArea, TextView dismissButton) {
        super(bindingComponent, root, 0);
        this.dismissArea = dismissArea;
        this.dismissButton = dismissButton;
    }
}

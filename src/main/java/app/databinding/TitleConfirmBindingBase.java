/*
 * Holds the delete-account confirmation screen's bound views: the back and confirm buttons, both
 * plain text views, and the title bar. The generated subclass passes them once into final fields;
 * no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Views of activity_del_acount (delete-account confirmation).
 */
public abstract class TitleConfirmBindingBase extends ViewDataBinding {

    public final TextView backButton;
    public final TextView confirmButton;
    public final TitleView titleView;

    public TitleConfirmBindingBase(
            Object bindingComponent, View root, TextView backButton, TextView confirmButton,
            TitleView titleView) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
    }
}

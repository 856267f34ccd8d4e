/*
 * A root-only binding: the constructor hands the root and component to RootOnlyBinding, which owns
 * the dirty flag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_edit_profile: its root only. */
public final class ActivityEditProfileBindingImpl extends RootOnlyBinding {

    public ActivityEditProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}

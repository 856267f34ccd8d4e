/*
 * Adds nothing to RootOnlyBinding, whose constructor clears and tags the root and requests the
 * first rebind.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_award_record: its root only. */
public final class ActivityAwardRecordBindingImpl extends RootOnlyBinding {

    public ActivityAwardRecordBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}

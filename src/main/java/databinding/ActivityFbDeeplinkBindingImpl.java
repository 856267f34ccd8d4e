/*
 * Passes the root and component unchanged to RootOnlyBinding, so every binding step, tag and
 * dirty-flag rule comes from there.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_fb_deeplink: its root only. */
public final class ActivityFbDeeplinkBindingImpl extends RootOnlyBinding {

    public ActivityFbDeeplinkBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}

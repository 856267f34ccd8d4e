/*
 * Binds a layout whose only mapped view is its LinearLayout root. mapBindings is called with one
 * slot and no id table, and slot 0 goes straight to the superclass. The constructor then clears
 * that view's plain tag, stores the binding on root under a keyed tag and marks it dirty.
 * executeBindings() only resets the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

public final class LinearBinding extends LinearBaseBinding {

    public long dirtyFlags = -1L;

    public LinearBinding(View root, DataBindingComponent bindingComponent) {
        super(
                bindingComponent, root,
                (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        linearLayout.setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout whose root is a ScrollView with no id-mapped children, so BaseBinding keeps no
 * view fields. The binding only stores itself on the root and tracks a pending-rebind flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScrollContentBinding extends BaseBinding {

    public long mDirtyFlags = -1L;

    public ScrollContentBinding(View root, DataBindingComponent bindingComponent) {
        // With a null id table and one slot, mapBindings fills only index 0 with the tagged root;
        // child views are not captured.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ScrollContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        final ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}

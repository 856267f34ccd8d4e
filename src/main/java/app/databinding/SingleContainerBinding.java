/*
 * Binds a layout whose only tracked view is its root ConstraintLayout. mapBindings fills one slot,
 * and the constructor clears that view's tag, registers the binding on the root and marks it
 * dirty. The three overrides share only dirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SingleContainerBinding extends BaseBinding {
    public long dirtyFlags = -1L;

    public SingleContainerBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        // One slot, with null for both the include table and the id table, so slot 0 holds the
        // root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Marks pending under the lock, then calls requestRebind() with the lock released.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag and writes nothing to the view.
            dirtyFlags = 0L;
        }
    }
}

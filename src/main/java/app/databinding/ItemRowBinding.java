/*
 * Binds a list-row layout whose root is a RelativeLayout. Three child ids are mapped to slots 1 to
 * 3, but only the root in slot 0 goes to ContainerBaseBinding. invalidateAll sets a lock-guarded
 * dirty flag and requests a rebind, and executeBindings clears it without binding any values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class ItemRowBinding extends ContainerBaseBinding  {

    public static final SparseIntArray viewIndexes;
    /**
     * -1 sets every bit, so the row counts as pending until executeBindings first clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.name, 1);
        viewIndexes.put(R.id.time, 2);
        viewIndexes.put(R.id.count, 3);
    }

    public ItemRowBinding(View container, DataBindingComponent bindingComponent) {
        // 4 slots: the root plus the name, time and count ids.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 4,
            (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private ItemRowBinding(View container, DataBindingComponent bindingComponent, Object[] views) {
        super(
        bindingComponent, container
            , (RelativeLayout) views[0]
            );
        ((RelativeLayout) this.container).setTag((Object) null);
        // Attaches this binding to the row's root under a keyed tag.
        container.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind has been requested but executeBindings has not yet
            // run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
}
}

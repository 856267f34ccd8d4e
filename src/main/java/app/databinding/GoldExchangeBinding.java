/*
 * Binds a layout whose root is a FrameLayout. mapBindings finds eight views by id, but the private
 * constructor passes only the root in slot 0 to FrameBaseBinding, so no other view is reachable
 * through this binding. Dirty tracking follows the same lock-guarded single flag: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it with nothing else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class GoldExchangeBinding extends FrameBaseBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.gold_num, 1);
        viewIndexes.put(R.id.gold_exchange_num, 2);
        viewIndexes.put(R.id.wtc_exchange_num, 3);
        viewIndexes.put(R.id.edit, 4);
        viewIndexes.put(R.id.max, 5);
        viewIndexes.put(R.id.desc, 6);
        viewIndexes.put(R.id.exchange, 7);
        viewIndexes.put(R.id.close, 8);
    }

    public GoldExchangeBinding(View container, DataBindingComponent bindingComponent) {
        // 9 slots: the root at 0 plus the ids in slots 1 to 8.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 9,
            (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private GoldExchangeBinding(View container, DataBindingComponent bindingComponent, Object[] views) {
        super(
        bindingComponent, container
            , (FrameLayout) views[0]
            );
        // Clears the plain view tag through the field held by the superclass.
        this.containerLayout.setTag((Object) null);
        // Keyed tag holding this binding, separate from the plain tag cleared above.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        // No variables are bound, so resetting the flag is the whole of the rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
}
}

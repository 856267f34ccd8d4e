/*
 * Binds a USD price layout whose root is a RoundConstraintLayout and passes only that root to
 * ContainerBaseBinding. Three text views are mapped by id but none is stored. No expressions are
 * bound, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class UsdPriceBinding extends ContainerBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_usd_quantity, 1);
        sViewsWithIds.put(R.id.tv_usd_unit, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }

    public UsdPriceBinding(@NonNull android.view.View _root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 and the quantity, unit and price texts at 1 to 3.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private UsdPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Only bindings[0] is forwarded; slots 1 to 3 are filled by mapBindings but not kept by
        // this class.
        super(bindingComponent, root, (com.taltevex.foundation.widgets.layout.RoundConstraintLayout) bindings[0]);
        // All bits are set until invalidateAll() narrows them to the single dirty bit.
        this.mDirtyFlags = -1L;
        ((com.taltevex.foundation.widgets.layout.RoundConstraintLayout) container).setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
        // invalidateAll comes last, so the flags and tags are in place before a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }
}

/*
 * Binds a countdown layout whose root is a ScrollView, mapping eight child view ids to array slots
 * and handing them to the ScrollBaseBinding constructor. The dirty-flag cycle is minimal:
 * invalidateAll marks one bit and schedules a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports whether any bit remains. No expressions are bound, so a rebind
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class CountDownBinding extends ScrollBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_container, 1);
        sViewsWithIds.put(R.id.shovel_container, 2);
        sViewsWithIds.put(R.id.ln_mint_container, 3);
        sViewsWithIds.put(R.id.mint, 4);
        sViewsWithIds.put(R.id.count_down_container, 5);
        sViewsWithIds.put(R.id.time_hour, 6);
        sViewsWithIds.put(R.id.time_minute, 7);
        sViewsWithIds.put(R.id.time_second, 8);
    }

    public CountDownBinding(@NonNull android.view.View _root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Asks for 9 slots, one more than the highest mapped index, so time_second lands in
        // bindings[8].
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 9, null, sViewsWithIds));
    }

    private CountDownBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slots are reordered for the super call: bindings[5], the countdown container, goes
        // first, and the top container in bindings[1] goes last.
        super(root, (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], bindingComponent);
        // All bits are set until invalidateAll() narrows them to the single dirty bit.
        this.mDirtyFlags = -1L;
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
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

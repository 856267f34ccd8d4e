/*
 * Builds the binding for a layout with a FrameLayout root. The public constructor runs mapBindings
 * once, using viewIdMap to place nine id-mapped views in a ten-slot array. The private constructor
 * keeps slot 0 as mboundView0 and hands SimpleBaseBinding just the component and root.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

public final class AddressDialogBinding extends SimpleBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Keys are view ids and values are slot indices 1 to 9; slot 0 is left for the root, which
        // mapBindings finds by its layout tag.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.taltevex.android.R.id.tips1, 2);
        viewIdMap.put(com.taltevex.android.R.id.address, 3);
        viewIdMap.put(com.taltevex.android.R.id.tips2, 4);
        viewIdMap.put(com.taltevex.android.R.id.tips3, 5);
        viewIdMap.put(com.taltevex.android.R.id.amount_radio, 6);
        viewIdMap.put(com.taltevex.android.R.id.cancel, 7);
        viewIdMap.put(com.taltevex.android.R.id.get_it, 8);
        viewIdMap.put(com.taltevex.android.R.id.close, 9);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public AddressDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private AddressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Sets no view values; zeroing the flag is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout with a FrameLayout root and seven id-mapped views. mapBindings fills an
 * eight-slot array, four slots are cast and passed to IconTextBaseBinding, and slot 0 is kept as
 * mboundView0. The three flag methods share mDirtyFlags under the instance lock, and it only
 * records whether a rebind request is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

public final class RewardDialogBinding2 extends IconTextBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id must name a view in this layout, or its slot
        // stays null.
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(com.taltevex.android.R.id.titile, 2);
        viewIdMap.put(com.taltevex.android.R.id.desc, 3);
        viewIdMap.put(com.taltevex.android.R.id.gold_num, 4);
        viewIdMap.put(com.taltevex.android.R.id.keep, 5);
        viewIdMap.put(com.taltevex.android.R.id.quit, 6);
        viewIdMap.put(com.taltevex.android.R.id.close, 7);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public RewardDialogBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private RewardDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base-constructor order: slot 7 from R.id.close as an ImageView, then slots 4,
        // 5 and 6 as TextViews.
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag that let mapBindings find the root, before setRootTag puts the
        // binding on it.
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

    /**
     * Returns true from construction onward, because invalidateAll leaves the flag at 1, until
     * executeBindings zeroes it.
     */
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
            mDirtyFlags = 0;
        }
    }
}

/*
 * Maps a dialog layout inside a FrameLayout (ids such as gold_num, desc, ads_btn_container, keep,
 * quit and close) into IconGridBinding and tracks one pending-rebind flag. The public constructor
 * fills a 13-slot array. The private one casts ten slots into the superclass, keeps the outer
 * FrameLayout as mboundView0, tags the root with this binding and marks it dirty. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;

import com.taltevex.android.R;

public final class RewardAdDialogBinding extends IconGridBinding {

    /**
     * SparseIntArray.put replaces any earlier entry with the same
     * key, so two equal ids would end up sharing one slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.taltevex.android.R.id.titile, 2);
        sViewsWithIds.put(com.taltevex.android.R.id.gold_num, 3);
        sViewsWithIds.put(com.taltevex.android.R.id.desc, 4);
        sViewsWithIds.put(com.taltevex.android.R.id.double_award, 5);
        sViewsWithIds.put(com.taltevex.android.R.id.ads_btn_container, 6);
        sViewsWithIds.put(com.taltevex.android.R.id.ads_logo, 7);
        sViewsWithIds.put(com.taltevex.android.R.id.ads_decoration1, 8);
        sViewsWithIds.put(com.taltevex.android.R.id.ads_decoration2, 9);
        sViewsWithIds.put(com.taltevex.android.R.id.keep, 10);
        sViewsWithIds.put(com.taltevex.android.R.id.quit, 11);
        sViewsWithIds.put(com.taltevex.android.R.id.close, 12);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public RewardAdDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 slots: slot 0 for the outer FrameLayout and 1 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RewardAdDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's, not the slot order: 6, 8, 9, 7, 12, 4, 5, 3, 10, 11. Slots 1
        // and 2 (icon, titile) are filled by mapBindings but handed to no field.
        super(bindingComponent, root 
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the FrameLayout's plain tag after mapBindings has read the tree. The keyed tag
        // set next is unaffected.
        this.mboundView0.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}

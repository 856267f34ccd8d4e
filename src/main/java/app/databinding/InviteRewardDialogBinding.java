/*
 * Maps a dialog layout (ids such as gold_num, invite_num, ads_btn_container, btn_ok and close)
 * into IconActionBinding and tracks one pending-rebind flag. The public constructor fills a
 * 14-slot array through mapBindings. The private one casts ten of those slots into the superclass,
 * clears the ConstraintLayout's tag and stores this binding on the root. mDirtyFlags is read and
 * written only under this object's monitor.
 */
package app.databinding;

import android.view.View;

import com.taltevex.android.R;

public final class InviteRewardDialogBinding extends IconActionBinding {

    /**
     * A key repeated in put overwrites the earlier slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.taltevex.android.R.id.titile, 2);
        sViewsWithIds.put(com.taltevex.android.R.id.ln_coin_container, 3);
        sViewsWithIds.put(com.taltevex.android.R.id.gold_num, 4);
        sViewsWithIds.put(com.taltevex.android.R.id.ln_invite_container, 5);
        sViewsWithIds.put(com.taltevex.android.R.id.invite_num, 6);
        sViewsWithIds.put(com.taltevex.android.R.id.double_award, 7);
        sViewsWithIds.put(com.taltevex.android.R.id.ads_btn_container, 8);
        sViewsWithIds.put(com.taltevex.android.R.id.ads_logo, 9);
        sViewsWithIds.put(com.taltevex.android.R.id.ads_decoration1, 10);
        sViewsWithIds.put(com.taltevex.android.R.id.ads_decoration2, 11);
        sViewsWithIds.put(com.taltevex.android.R.id.btn_ok, 12);
        sViewsWithIds.put(com.taltevex.android.R.id.close, 13);
    }

    /**
     * -1L has every bit set, so hasPendingBindings reports true from construction until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public InviteRewardDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 14 slots cover slot 0, the ConstraintLayout, plus indices 1 to 13 from sViewsWithIds. An
        // id missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private InviteRewardDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: the first is slot 8
        // (ads_btn_container), then 10, 11, 9, 12, 13, 7, 4, 6 and 5. Slots 1 to 3 (icon, titile,
        // ln_coin_container) are found but passed on to no field.
        super(bindingComponent, root 
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        // Runs after construction is complete because it calls requestRebind().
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

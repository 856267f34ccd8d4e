/*
 * Maps a withdraw dialog layout inside a FrameLayout into ActivityDogeWithdrawBinding and tracks
 * one pending-rebind flag. Its ids cover a doge amount, register controls, a RadioGroup, a country
 * code picker and two EditText fields. The public constructor fills a 20-slot array through
 * mapBindings. The private one casts sixteen of those slots into the superclass, keeps the outer
 * FrameLayout as mboundView0, tags the root with this binding and calls invalidateAll.
 */
package app.databinding;

import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.UnderlineTextView;

public final class WithdrawBinding3 extends ActivityDogeWithdrawBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // SparseIntArray.put overwrites on a repeated key, so the ids must stay distinct.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.taltevex.android.R.id.close, 2);
        sViewsWithIds.put(com.taltevex.android.R.id.doge_amount, 3);
        sViewsWithIds.put(com.taltevex.android.R.id.register_part, 4);
        sViewsWithIds.put(com.taltevex.android.R.id.support_container, 5);
        sViewsWithIds.put(com.taltevex.android.R.id.register_top_tips, 6);
        sViewsWithIds.put(com.taltevex.android.R.id.register_button, 7);
        sViewsWithIds.put(com.taltevex.android.R.id.register_already_have, 8);
        sViewsWithIds.put(com.taltevex.android.R.id.register_link_part, 9);
        sViewsWithIds.put(com.taltevex.android.R.id.withdraw_radio, 10);
        sViewsWithIds.put(com.taltevex.android.R.id.radio_email, 11);
        sViewsWithIds.put(com.taltevex.android.R.id.radio_phone, 12);
        sViewsWithIds.put(com.taltevex.android.R.id.pick_code_container, 13);
        sViewsWithIds.put(com.taltevex.android.R.id.country_code, 14);
        sViewsWithIds.put(com.taltevex.android.R.id.withdraw_edit, 15);
        sViewsWithIds.put(com.taltevex.android.R.id.how_to_find, 16);
        sViewsWithIds.put(com.taltevex.android.R.id.uid_edit, 17);
        sViewsWithIds.put(com.taltevex.android.R.id.link_withdraw, 18);
        sViewsWithIds.put(com.taltevex.android.R.id.loading_img, 19);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public WithdrawBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 20 slots: slot 0 for the outer FrameLayout and 1 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private WithdrawBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's: 2, 1, 14, 3, 16, 18, 19, 13, 8, 7, 9, 6, 5, 17, 15, 10. Slots
        // 4, 11 and 12 (register_part, radio_email, radio_phone) are mapped but passed to no
        // field. Slot 10 must be a RadioGroup and slot 8 an UnderlineTextView for the casts to
        // succeed.
        super(bindingComponent, root 
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[13]
                , (UnderlineTextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[15]
                , (android.widget.RadioGroup) bindings[10]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Locks on this, like invalidateAll and executeBindings do, so a flag written on one
        // thread is seen on another.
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
            // Only the flag is cleared and no view value is set, so after a rebind
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}

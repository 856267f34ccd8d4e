/*
 * Maps a swap form layout into EditFormBinding and tracks one pending-rebind flag. The layout has
 * balance labels, two EditText fields, max and swap controls, a rate label and two exchange
 * containers. The public constructor gathers 15 slots through mapBindings. The private one casts
 * thirteen of them into the superclass, clears the outer LinearLayout's tag, stores this binding
 * on the root and calls invalidateAll. hasPendingBindings, invalidateAll and executeBindings share
 * the dirty flag under this object's monitor.
 */
package app.databinding;

import android.view.View;

import com.taltevex.android.R;

public final class SwapBinding2 extends EditFormBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.scroller, 2);
        sViewsWithIds.put(R.id.step1_label, 3);
        sViewsWithIds.put(R.id.wtc_balance, 4);
        sViewsWithIds.put(R.id.wtc_edit, 5);
        sViewsWithIds.put(R.id.max, 6);
        sViewsWithIds.put(R.id.usdt_icon, 7);
        sViewsWithIds.put(R.id.usdt_label, 8);
        sViewsWithIds.put(R.id.usdt_balance, 9);
        sViewsWithIds.put(R.id.usdi_edit, 10);
        sViewsWithIds.put(R.id.rate_label, 11);
        sViewsWithIds.put(R.id.swap, 12);
        sViewsWithIds.put(R.id.exchange_parent_container, 13);
        sViewsWithIds.put(R.id.exchange_empty_container, 14);
    }

    public long mDirtyFlags = -1L;

    public SwapBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 slots: 0 for the outer LinearLayout and 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SwapBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the superclass's order: slot 14 first, then 13, 6, 11, 3, 12, 1, 10, 9,
        // 7, 8, 4 and 5. Slot 2 (scroller) is mapped but passed to no field. Slots 5 and 10 must
        // be EditText views for the casts to succeed.
        super(bindingComponent, root 
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (com.taltevex.foundation.widgets.title.TitleView) bindings[1]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[5]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

/*
 * Binds a layout with a ConstraintLayout root and nine id-mapped views. mapBindings fills a
 * ten-slot array from viewIdMap. The private constructor casts six of those slots to ImageView,
 * TextView or LinearLayout for the InfoPanelBaseBinding constructor, then clears the root's tag.
 * The flag methods share mDirtyFlags under the instance lock and never change any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

public final class InviteDialogBinding extends InfoPanelBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // This plain R.id entry and the fully qualified R.id entries below come from the same
        // imported R class.
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(com.taltevex.android.R.id.titile, 2);
        viewIdMap.put(com.taltevex.android.R.id.desc, 3);
        viewIdMap.put(com.taltevex.android.R.id.ln_coin_container, 4);
        viewIdMap.put(com.taltevex.android.R.id.gold_num, 5);
        viewIdMap.put(com.taltevex.android.R.id.ln_invite_container, 6);
        viewIdMap.put(com.taltevex.android.R.id.invite_num, 7);
        viewIdMap.put(com.taltevex.android.R.id.keep, 8);
        viewIdMap.put(com.taltevex.android.R.id.close, 9);
    }
    public long mDirtyFlags = -1L;

    public InviteDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private InviteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of index order to match the base constructor's parameters: slot 9,
        // mapped from R.id.close, comes first as an ImageView, then slots 3, 5, 7 and 8 as
        // TextViews and slot 6 as a LinearLayout.
        super(bindingComponent, root
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Only the flag is cleared; hasPendingBindings reports false until invalidateAll sets
            // it to 1 again.
            mDirtyFlags = 0;
        }
    }
}

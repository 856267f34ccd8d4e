/*
 * Binds the tool purchase layout. mapBindings fills eight slots: the root ConstraintLayout in slot
 * 0 and seven id-mapped views in slots 1 to 7. The binding then clears the root's tag, registers
 * itself on the root and marks itself dirty. dirtyFlags, guarded by the instance lock, is the only
 * state its three overrides share, and executeBindings() writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.VipFreeButton;

public final class ToolPurchaseBinding extends CoinBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.logo_tool, 1);
        sViewsWithIds.put(R.id.tv_tool_tip, 2);
        sViewsWithIds.put(R.id.iv_coin, 3);
        sViewsWithIds.put(R.id.tv_tool_rate, 4);
        sViewsWithIds.put(R.id.btn_purchase_tool, 5);
        sViewsWithIds.put(R.id.tv_tool_price, 6);
        sViewsWithIds.put(R.id.btn_purchase_vip, 7);
    }

    public ToolPurchaseBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        // Eight slots: 0 for the root and 1 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ToolPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, btn_purchase_tool, is the only view handed to the parent.
        super(bindingComponent, root
                , (LinearLayout) bindings[5]
        );
        // Views without a field are still cast, so a layout mismatch fails here.
        VipFreeButton btnPurchaseVip = (VipFreeButton) bindings[7];
        ImageView ivCoin = (ImageView) bindings[3];
        ImageFilterView logoTool = (ImageFilterView) bindings[1];
        TextView tvToolPrice = (TextView) bindings[6];
        TextView tvToolRate = (TextView) bindings[4];
        TextView tvToolTip = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the single pending bit under the lock; requestRebind() runs after the lock is released.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Clears all bits, so hasPendingBindings() returns false until the next invalidateAll().
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

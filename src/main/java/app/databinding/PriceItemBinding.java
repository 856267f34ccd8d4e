/*
 * Binds a price list item. mapBindings fills eight slots: the root ConstraintLayout in slot 0 and
 * seven id-mapped views in slots 1 to 7. Since the parent constructor takes only the component and
 * root, every id view is only cast into a local. The binding then clears the root's tag, registers
 * itself on the root and marks itself dirty. dirtyFlags, guarded by the instance lock, is the only
 * state invalidateAll(), hasPendingBindings() and executeBindings() share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

public final class PriceItemBinding extends BaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_item_container, 1);
        sViewsWithIds.put(R.id.ln_time_container, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_time_unit, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_price_day, 6);
        sViewsWithIds.put(R.id.iv_best_value, 7);
    }

    public PriceItemBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        // Eight slots: the root and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views without a field are still cast, so a layout mismatch fails here.
        ConstraintLayout clItemContainer = (ConstraintLayout) bindings[1];
        AppCompatTextView ivBestValue = (AppCompatTextView) bindings[7];
        LinearLayout lnTimeContainer = (LinearLayout) bindings[2];
        TextView tvPrice = (TextView) bindings[5];
        TextView tvPriceDay = (TextView) bindings[6];
        TextView tvTime = (TextView) bindings[3];
        TextView tvTimeUnit = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The bit is set under the lock, and requestRebind() is called after the lock is released,
        // so the lock is not held while the rebind is scheduled.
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
        // After this, hasPendingBindings() reports false until invalidateAll() runs again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

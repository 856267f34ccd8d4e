/*
 * Binds the swap screen. mapBindings fills eleven slots, the ConstraintLayout root in slot 0 and
 * ten id-mapped views in 1 to 10, and nine of them are handed to SwapBaseBinding. The constructor
 * then clears the inherited root's tag, stores the binding on the root view and calls
 * invalidateAll, so the binding starts out pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class SwapBinding extends SwapBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coin_logo, 1);
        sViewsWithIds.put(R.id.tv_total_coin, 2);
        sViewsWithIds.put(R.id.ln_input_container, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.tv_max, 5);
        sViewsWithIds.put(R.id.tv_exchange_tip, 6);
        sViewsWithIds.put(R.id.tv_exchange_des, 7);
        sViewsWithIds.put(R.id.btn_swap, 8);
        sViewsWithIds.put(R.id.fl_loading_container, 9);
        sViewsWithIds.put(R.id.loading_img, 10);
    }

    public long mDirtyFlags = -1L;

    public SwapBinding(View rootView, DataBindingComponent bindingComponent) {
        // Eleven slots: one for the root and ten for the ids.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, null, sViewsWithIds));
    }
    private SwapBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 8, 0, 4, 9, 1, 7, 6, 5 and 2 fill btnSwap, root, input, loadingContainer,
        // coinLogo, tvExchangeDes, tvExchangeTip, tvMax and tvTotalCoin; for example, tv_max sits
        // in slot 5.
        super(bindingComponent, rootView,((TextView) bindings[8]), ((ConstraintLayout) bindings[0]), ((EditText) bindings[4]), ((FrameLayout) bindings[9]), ((ImageView) bindings[1]), ((TextView) bindings[7]), ((TextView) bindings[6]), ((TextView) bindings[5]), ((TextView) bindings[2]));
        this.root.setTag(null);
        rootView.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
            // 1 is just a nonzero marker; hasPendingBindings only tests for zero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}

/*
 * Binds the sell screen. mapBindings fills ten slots, the ConstraintLayout root in slot 0 and nine
 * id-mapped views in 1 to 9, and the constructor passes all ten to SellBaseBinding in its
 * parameter order. It then clears the root's tag through the inherited root field, stores the
 * binding on the root view and calls invalidateAll so a first binding pass is queued.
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

import me.jingbin.library.ByRecyclerView;

public final class SellBinding extends SellBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance_title, 1);
        sViewsWithIds.put(R.id.tv_balance_amount, 2);
        sViewsWithIds.put(R.id.tv_balance_value, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.rv_percent, 5);
        sViewsWithIds.put(R.id.tv_equal_value, 6);
        sViewsWithIds.put(R.id.tv_sell, 7);
        sViewsWithIds.put(R.id.fl_loading_container, 8);
        sViewsWithIds.put(R.id.loading_img, 9);
    }

    public long mDirtyFlags = -1L;

    public SellBinding(View rootView, DataBindingComponent bindingComponent) {
        // Ten slots: the root plus nine ids.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, sViewsWithIds));
    }
    private SellBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order here is 0, 4, 8, 9, 5, 2, 1, 3, 6, 7. These fill root, input,
        // loadingContainer, loadingImg, percentList, balanceAmount, balanceTitle, balanceValue,
        // equalValue and sellButton; for example, slot 2 is tv_balance_amount.
        super(bindingComponent, rootView,((ConstraintLayout) bindings[0]), ((EditText) bindings[4]), ((FrameLayout) bindings[8]), ((ImageView) bindings[9]), ((ByRecyclerView) bindings[5]), ((TextView) bindings[2]), ((TextView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[6]), ((TextView) bindings[7]));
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
        // Locked read, paired with the locked writes in executeBindings and invalidateAll.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}

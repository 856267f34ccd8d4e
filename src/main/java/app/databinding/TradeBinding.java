/*
 * Binds a ConstraintLayout-rooted layout with an input field, a percent list and a loading
 * overlay. Eight ids map into a nine-slot array, and the root plus seven mapped views go to the
 * superclass. The constructor clears the inherited container's plain tag, stores the binding on
 * root and calls invalidateAll(). dirtyFlags then stays at 1 until executeBindings() clears it.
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

import com.taltevex.android.R;

import me.jingbin.library.ByRecyclerView;

import bindingtags.DataBindingTag;

public final class TradeBinding extends AbstractSearchListBinding {

    /**
     * One slot per id. The super() call order is root 0, et_input 3, fl_loading_container 7,
     * loading_img 8, rv_percent 4, tv_balance_title 1, tv_buy 6 and tv_equal_value 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_balance_title, 1);
        viewIds.put(R.id.tv_balance_amount, 2);
        viewIds.put(R.id.et_input, 3);
        viewIds.put(R.id.rv_percent, 4);
        viewIds.put(R.id.tv_equal_value, 5);
        viewIds.put(R.id.tv_buy, 6);
        viewIds.put(R.id.fl_loading_container, 7);
        viewIds.put(R.id.loading_img, 8);
    }

    /**
     * Starts at -1, so the binding reads as pending until executeBindings() first runs.
     */
    public long dirtyFlags = -1L;

    public TradeBinding(View root, DataBindingComponent bindingComponent) {
        // Chained so that one mapped array can supply all eight views passed to super().
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private TradeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (EditText) bindings[3],
                (FrameLayout) bindings[7],
                (ImageView) bindings[8],
                (ByRecyclerView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[5]);
        container.setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Clears every flag. hasPendingBindings() then returns false until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

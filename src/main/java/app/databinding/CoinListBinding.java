/*
 * Binds a list layout whose root is a ConstraintLayout. Of the four mapped ids, only the
 * ByRecyclerView in slot 4 (rv_list) is passed to CoinListBaseBinding; the three title views in
 * slots 1 to 3 are located but not kept. The dirty flag starts fully set, invalidateAll sets it to
 * 1 under the lock and requests a rebind, and executeBindings clears it, which ends the pending
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;
import me.jingbin.library.ByRecyclerView;

public final class CoinListBinding extends CoinListBaseBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tv_coin_name_title, 1);
        viewIndexes.put(R.id.tv_coin_amount_title, 2);
        viewIndexes.put(R.id.tv_coin_operate_title, 3);
        viewIndexes.put(R.id.rv_list, 4);
    }

    public CoinListBinding(View container, DataBindingComponent bindingComponent) {
        // 5 slots: slot 0 for the root plus four ids.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 5,
            (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private CoinListBinding(View container, DataBindingComponent bindingComponent, Object[] views) {
        super(
        bindingComponent, container
            , (ByRecyclerView) views[4]
            );
        ((ConstraintLayout) views[0]).setTag((Object) null);
        // Lets code that holds the root view look up this binding by the tag key.
        container.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from the constructor onward until executeBindings has run, because no path
        // other than executeBindings sets the flag to zero.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
}
}

/*
 * Binds a ConstraintLayout-rooted item layout and keeps only its root view. mapBindings runs
 * inline inside super(). Slot 0 of its seven-slot result is cast to ConstraintLayout, which
 * selects the ConstraintLayout overload of the CoinBaseBinding constructor. dirtyFlags is 1 after
 * invalidateAll() and 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class CoinItemBinding extends CoinBaseBinding {

    /**
     * Six ids map to slots 1 to 6, which is why mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_coin_logo, 1);
        viewIds.put(R.id.tv_coin_name, 2);
        viewIds.put(R.id.tv_coin_amount, 3);
        viewIds.put(R.id.tv_coin_total_value, 4);
        viewIds.put(R.id.tv_coin_profit, 5);
        viewIds.put(R.id.tv_coin_sell, 6);
    }

    public long dirtyFlags = -1L;

    public CoinItemBinding(View root, DataBindingComponent bindingComponent) {
        super(
                bindingComponent,
                root,
                (ConstraintLayout) mapBindings(bindingComponent, root, 7, null, viewIds)[0]
        );
        ((ConstraintLayout) rootView).setTag(null);
        // rootView is typed ViewGroup, which is why the line above casts it before clearing its
        // plain tag. The binding is then stored on root under a keyed tag.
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

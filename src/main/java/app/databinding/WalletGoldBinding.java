/*
 * Binds a small layout whose root is a FrameLayout holding one text view. mapBindings fills two
 * slots, and TitleWalletBinding receives both the root and the wallet_gold TextView. A single
 * dirty flag under the instance lock is set by invalidateAll, which also schedules a rebind, and
 * is cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class WalletGoldBinding extends TitleWalletBinding  {

    public static final SparseIntArray viewIndexes;
    /**
     * -1 reads as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.wallet_gold, 1);
    }

    public WalletGoldBinding(View container, DataBindingComponent bindingComponent) {
        // 2 slots: the root at 0 and wallet_gold at 1.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 2,
            (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private WalletGoldBinding(View container, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 0 is the root FrameLayout and slot 1 is the wallet_gold TextView.
        super(
        bindingComponent, container
            , (FrameLayout) views[0]
            , (TextView) views[1]
            );
        // Clears the root's plain tag through the superclass field.
        this.walletLayout.setTag((Object) null);
        // Stores this binding on the root under the keyed tag.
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

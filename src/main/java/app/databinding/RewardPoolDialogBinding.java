/*
 * Binds a dialog layout whose root FrameLayout is kept in a field of this class. The other five
 * mapped views (slots 1 to 5) go to RowBaseBinding. Pending work is tracked with one flag under
 * the instance lock; invalidateAll sets it and schedules a rebind, and executeBindings resets it
 * to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class RewardPoolDialogBinding extends RowBaseBinding  {

    public static final SparseIntArray viewIndexes;
    /**
     * -1 has every bit set, so the binding reports pending work until executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    /**
     * The root view from slot 0, kept here because the superclass does not receive it.
     */
    public final FrameLayout rewardPoolContainer;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.reward_pool, 1);
        viewIndexes.put(R.id.keep, 2);
        viewIndexes.put(R.id.quit, 3);
        viewIndexes.put(R.id.close, 4);
        viewIndexes.put(R.id.ad_container, 5);
    }

    public RewardPoolDialogBinding(View container, DataBindingComponent bindingComponent) {
        // 6 slots: the root plus the five mapped ids.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 6,
            (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private RewardPoolDialogBinding(View container, DataBindingComponent bindingComponent, Object[] views) {
        // In call order, the superclass gets slot 5 (ad_container, a RelativeLayout), slot 4
        // (close), slot 2 (keep), slot 3 (quit) and slot 1 (reward_pool).
        super(
        bindingComponent, container
            , (RelativeLayout) views[5]
            , (ImageView) views[4]
            , (TextView) views[2]
            , (TextView) views[3]
            , (TextView) views[1]
            );
        // A final field can only be assigned after super returns, so the root is stored here
        // instead of in the superclass call.
        this.rewardPoolContainer =  (FrameLayout) views[0];
        this.rewardPoolContainer.setTag((Object) null);
        // Attaches this binding to the root view under the keyed tag.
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

/*
 * Binds a coin reward layout rooted at a ConstraintLayout, mapping seven ids into an eight-slot
 * array and passing four views to BaseIconTextBinding; the other views are cast only to check
 * their types. The dirty flag is the only state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings is true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

public final class CoinRewardBinding extends BaseIconTextBinding {

    /**
     * Layout id to slot index, 1 through 7; slot 0 is the root, so mapBindings is asked for 8
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public CoinRewardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CoinRewardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Trace: close maps to 7, so bindings[7] becomes iconView; desc maps to 5 and becomes
        // titleView; gold_num maps to 4 and becomes subtitleView.
        super(bindingComponent, root
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        // these views are not kept, but still type-checked
        final ImageView iconImage = (ImageView) bindings[1];
        final LinearLayout coinContainer = (LinearLayout) bindings[3];
        final TextView titleText = (TextView) bindings[2];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.taltevex.android.R.id.titile, 2);
        sViewsWithIds.put(com.taltevex.android.R.id.ln_coin_container, 3);
        sViewsWithIds.put(com.taltevex.android.R.id.gold_num, 4);
        sViewsWithIds.put(com.taltevex.android.R.id.desc, 5);
        sViewsWithIds.put(com.taltevex.android.R.id.keep, 6);
        sViewsWithIds.put(com.taltevex.android.R.id.close, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings to run later instead of binding at once.
        requestRebind();
    }

}

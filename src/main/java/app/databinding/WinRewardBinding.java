/*
 * Binds a reward layout: mapBindings walks the root once into a seven-slot array keyed by viewIds,
 * and the private constructor casts slots 1 to 6 into TitleBaseBinding's parameter order, clears
 * slot 0's tag and tags the root with this binding. dirtyFlags, under this object's lock, is set
 * to 1 by invalidateAll(), cleared by executeBindings() and tested by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

public final class WinRewardBinding extends TitleBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(com.taltevex.android.R.id.bg_light, 2);
        viewIds.put(com.taltevex.android.R.id.win_icon, 3);
        viewIds.put(com.taltevex.android.R.id.win_amount, 4);
        viewIds.put(com.taltevex.android.R.id.withdraw, 5);
        viewIds.put(com.taltevex.android.R.id.usdt_rate_tips, 6);
    }

    public WinRewardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views collected by a single walk of the layout tree
    private WinRewardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order 2, 1, 6, 4, 3, 5 matches the base; slot 6 must be a LinearLayout, and the
        // ImageView pair in slots 2 and 3 and the TextView pair in slots 4 and 5 would swap
        // silently if reordered.
        super(bindingComponent, root, (ImageView) bindings[2], (TitleView) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[4], (ImageView) bindings[3], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;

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
            // Non-zero from construction until the first executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Binds a ConstraintLayout-rooted layout by mapping four views into a five-slot array and passing
 * three TextViews to the superclass. dirtyFlags starts at -1 and becomes 1 when the constructor
 * calls invalidateAll(). It drops to 0 once executeBindings() runs. The three methods read and
 * write it under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class AirdropBinding extends AbstractThreeTextBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ln_airdrop, 1);
        viewIds.put(R.id.reward_pool, 2);
        viewIds.put(R.id.time, 3);
        viewIds.put(R.id.exam_play, 4);
    }

    public long dirtyFlags = -1L;

    public AirdropBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private AirdropBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes exam_play from slot 4 first, then reward_pool from slot 2 and time
        // from slot 3.
        super(
                root,
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root under a keyed tag, after the plain tag of the slot-0 layout
        // has been cleared.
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

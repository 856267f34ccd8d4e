/*
 * Binds a RelativeLayout-rooted layout by mapping five ids into a six-slot array. The root, the
 * avatar and the name view go to the superclass. dirtyFlags holds the pending-rebind state:
 * invalidateAll() sets it to 1 and executeBindings() clears it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import bindingtags.DataBindingTag;

public final class GoldRankBinding extends MainBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The values are array slots, not view ids, and slot 0 is the root. So gold_avatar at 2
        // and gold_name at 5 are the slots passed to super() below.
        viewIds.put(R.id.gold_rank, 1);
        viewIds.put(R.id.gold_avatar, 2);
        viewIds.put(R.id.gold_num, 3);
        viewIds.put(R.id.tv_rate, 4);
        viewIds.put(R.id.gold_name, 5);
    }

    public long dirtyFlags = -1L;

    public GoldRankBinding(View root, DataBindingComponent bindingComponent) {
        // Chaining through the private constructor lets the single mapped array supply three
        // super() arguments.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private GoldRankBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RelativeLayout) bindings[0],
                (CircleImageView) bindings[2],
                (TextView) bindings[5]);
        ((RelativeLayout) pagerContainer).setTag(null);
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

    /**
     * Marks the binding dirty with 1, then calls requestRebind() after the lock is released, so
     * requestRebind() never runs
     * while this monitor is held.
     */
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

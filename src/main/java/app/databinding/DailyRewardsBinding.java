/*
 * Binds a daily rewards layout rooted in a LinearLayout, collecting four mapped child views and
 * passing three of them to AbstractRewardsBinding. It binds no expressions: invalidateAll sets a
 * single dirty bit and requests a rebind, and executeBindings only clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class DailyRewardsBinding extends AbstractRewardsBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_daily_rewards, 2);
        sViewsWithIds.put(R.id.double_rewards, 3);
        sViewsWithIds.put(R.id.no_thanks, 4);
    }

    public DailyRewardsBinding(@NonNull android.view.View _root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots cover the root at index 0 plus the ids mapped to 1 through 4.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private DailyRewardsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[1], the title view, is mapped but not passed on; double_rewards in slot 3
        // becomes the container and no_thanks in slot 4 the underline text.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[3], (com.taltevex.taltevex.widgets.UnderlineTextView) bindings[4], (me.jingbin.library.ByRecyclerView) bindings[2]
        );
        // All bits are set until invalidateAll() narrows them to the single dirty bit.
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }
}

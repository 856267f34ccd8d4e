/*
 * Binds a trade history screen whose ConstraintLayout root holds a title view and a list, passing
 * both to AbstractTitleListBinding. It binds no expressions; the dirty flags only record that a
 * rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class TradeHistoryBinding extends AbstractTitleListBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.rv_trade_history, 2);
    }

    public TradeHistoryBinding(@NonNull android.view.View _root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, title_view at 1 and rv_trade_history at 2.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private TradeHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The list in slot 2 is passed before the title in slot 1 to match the base constructor's
        // order.
        super(bindingComponent, root, (me.jingbin.library.ByRecyclerView) bindings[2], (com.taltevex.foundation.widgets.title.TitleView) bindings[1]
        );
        // All bits are set until invalidateAll() narrows them to the single dirty bit.
        this.mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under the DataBindingTag key, so the binding can be
        // looked up from the view.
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

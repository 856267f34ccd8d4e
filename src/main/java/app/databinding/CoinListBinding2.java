/*
 * Maps a coin list layout with three title texts and a ByRecyclerView into CoinListBindingBase and
 * tracks a pending-rebind flag. Construction collects the views, clears the root container's tag,
 * stores this binding on the root and marks it dirty; executeBindings later only clears the flag.
 */
package app.databinding;

import android.view.View;

import com.taltevex.android.R;

public final class CoinListBinding2 extends CoinListBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_coin_name_title, 1);
        sViewsWithIds.put(R.id.tv_coin_price_title, 2);
        sViewsWithIds.put(R.id.tv_coin_change_title, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    /**
     * Starting at -1L keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CoinListBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: 0 for the ConstraintLayout and 1 to 4 from sViewsWithIds. Only slot 4, the
        // list, is handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CoinListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root 
                , (me.jingbin.library.ByRecyclerView) bindings[4]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}

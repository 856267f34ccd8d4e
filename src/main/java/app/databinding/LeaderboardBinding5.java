/*
 * Binds the leaderboard layout, which has one id-mapped view. mapBindings fills two slots, the
 * root LinearLayout in slot 0 and the ByRecyclerView in slot 1, and the recycler goes to the
 * parent constructor. The binding then registers itself on the root and marks itself dirty.
 * dirtyFlags, under the instance lock, is set by invalidateAll(), tested by hasPendingBindings()
 * and reset by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import me.jingbin.library.ByRecyclerView;

public final class LeaderboardBinding5 extends LeaderboardBaseBinding3 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rv_leaderboard, 1);
    }

    public LeaderboardBinding5(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        // The count 2 covers slot 0 for the root and slot 1 from the single id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LeaderboardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ByRecyclerView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the pending bit under the lock, then calls requestRebind() without holding it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Resets to zero, so hasPendingBindings() is false until invalidateAll() runs again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

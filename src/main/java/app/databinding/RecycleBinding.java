/*
 * Binds a FrameLayout-rooted layout that holds a ByRecyclerView. The recycler at slot 1 goes to
 * the superclass, and this class keeps the slot-0 frame itself in frameContainer. dirtyFlags
 * tracks the pending rebind: invalidateAll() sets it to 1 and executeBindings() sets it to 0, both
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import me.jingbin.library.ByRecyclerView;

import bindingtags.DataBindingTag;

public final class RecycleBinding extends AbstractListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recycle_view, 1);
    }

    /**
     * Assigned once in the private constructor, before its tag is cleared. As a final field it
     * must be set on every constructor path, and the chaining ensures this.
     */
    public final FrameLayout frameContainer;

    public long dirtyFlags = -1L;

    public RecycleBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: 0 for the frame and 1 for recycle_view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private RecycleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ByRecyclerView) bindings[1]);
        frameContainer = (FrameLayout) bindings[0];
        frameContainer.setTag(null);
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
     * Sets the flag to 1 under the lock and calls requestRebind() outside it.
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

/*
 * Binds a FrameLayout that wraps a single ByRecyclerView, passing the list to AbstractListBinding
 * and keeping the frame as rootFrame. Construction maps two slots, clears the root tag, stores
 * this binding on the root and marks it dirty; the later pass only resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import me.jingbin.library.ByRecyclerView;

public final class RecycleFrameBinding2 extends AbstractListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public RecycleFrameBinding2(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and recycle_view at 1, the only id in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecycleFrameBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (ByRecyclerView) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root frame's tag now that mapBindings has read it.
        this.rootFrame.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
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
        requestRebind();
    }

}

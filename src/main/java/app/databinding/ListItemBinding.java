/*
 * Binds a list-item layout with a LinearLayout root. mapBindings fills five slots, the root in
 * slot 0 and four id-mapped views in slots 1 to 4. The root goes with a literal 0 to the
 * LinearBaseBinding2 constructor. The constructor then clears the tag of the inherited container,
 * stores itself on the root view and calls invalidateAll to queue the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class ListItemBinding extends LinearBaseBinding2  {

    /**
     * All four ids share one slot numbering, 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(com.taltevex.android.R.id.amount, 3);
        sViewsWithIds.put(com.taltevex.android.R.id.done, 4);
    }

    public long mDirtyFlags = -1L;

    public ListItemBinding(View rootView, DataBindingComponent bindingComponent) {
        // Size 5 is one root slot plus the four ids.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }
    private ListItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, ((LinearLayout) bindings[0]), 0);
        this.container.setTag(null);
        rootView.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Holds the lock so a concurrent invalidateAll cannot interleave with the reset.
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}

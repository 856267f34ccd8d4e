/*
 * Binds an item layout of a title, an arrow and a content view to the fields of
 * ItemSupportCenterBinding and tracks whether a rebind is pending. The public constructor gathers
 * the views through mapBindings, and the private one casts each slot, tags the root with this
 * binding and marks it dirty. invalidateAll, executeBindings and hasPendingBindings share
 * mDirtyFlags under this object's monitor.
 */
package app.databinding;

import android.view.View;

import com.taltevex.android.R;

public final class ArrowItemBinding extends ItemSupportCenterBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A duplicate key would overwrite an earlier slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.taltevex.android.R.id.arrow, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    public long mDirtyFlags = -1L;

    public ArrowItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has 4 slots, one more than the highest index in sViewsWithIds: slot 0 holds
        // the outer LinearLayout and slots 1 to 3 hold the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ArrowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root 
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.container.setTag(null);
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

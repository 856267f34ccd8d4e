/*
 * Binds a small dialog layout, a LinearLayout holding the view with id ok, into SimpleTextBinding
 * and keeps one pending-rebind flag. The constructor casts the two mapped slots into the
 * superclass, clears the container's tag, stores this binding on the root and calls invalidateAll.
 */
package app.databinding;

import android.view.View;

import com.taltevex.android.R;

public final class OkDialogBinding extends SimpleTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ok, 1);
    }

    public long mDirtyFlags = -1L;

    public OkDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: 0 for the LinearLayout and 1 for the ok view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OkDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root 
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        // linearLayout is the superclass field just filled from slot 0, so this step must run
        // after super returns.
        this.linearLayout.setTag(null);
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

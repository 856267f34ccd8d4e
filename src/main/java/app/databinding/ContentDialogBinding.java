/*
 * Maps a dialog layout inside a FrameLayout into IconLabelBinding2 and tracks one pending-rebind
 * flag. Of the four mapped ids, only the views for btn_top_close and btn_ok reach the superclass,
 * and the FrameLayout is kept here as mboundView0. Construction then tags the root with this
 * binding and calls invalidateAll.
 */
package app.databinding;

import android.view.View;

import com.taltevex.android.R;

public final class ContentDialogBinding extends IconLabelBinding2 {

    /**
     * Equal keys would overwrite each other in put.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(com.taltevex.android.R.id.btn_ok, 3);
        sViewsWithIds.put(com.taltevex.android.R.id.btn_top_close, 4);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ContentDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: slot 0 is the FrameLayout and slots 1 to 4 follow sViewsWithIds, so the
        // title and content views sit in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ContentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This superclass takes the root first and the binding component last, unlike the other
        // bindings in this package.
        super(root
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , bindingComponent
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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

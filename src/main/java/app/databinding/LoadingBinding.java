/*
 * Binds a loading layout: a RelativeLayout root with one ImageView, loading_img. mapBindings
 * returns two slots. The image in slot 1 goes to the BaseImageBinding superclass, and the root in
 * slot 0 only has its tag cleared. Dirty state is the single long mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class LoadingBinding extends BaseImageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_img, 1);
    }

    public long mDirtyFlags = -1L;

    public LoadingBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
    }
    private LoadingBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The cast throws ClassCastException if the view in slot 1 is not an ImageView, so the
        // layout and these casts must change together.
        super(bindingComponent, rootView,((ImageView) bindings[1]));
        ((RelativeLayout) bindings[0]).setTag(null);
        rootView.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so the read sees the latest write.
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

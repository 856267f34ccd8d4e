/*
 * Connects a layout with a LinearLayout root to its binding. mapBindings gathers the root and
 * three views found by id into a four-slot array. The private constructor passes that array on,
 * clears the root's tag and attaches itself to the root. Pending work is one long flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class AdTestBinding extends BaseBinding  {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.ad_test, 2);
        sViewsWithIds.put(R.id.ad_show, 3);
    }

    public long mDirtyFlags = -1L;

    public AdTestBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }
    private AdTestBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView);
        ((LinearLayout) bindings[0]).setTag(null);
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

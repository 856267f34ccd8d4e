/*
 * Binds a LinearLayout holding a TitleView above a ByRecyclerView; both go to TitleRecycleBinding,
 * and the root is only used to clear its tag. The dirty flag starts at -1, is set to 1 by
 * invalidateAll in the constructor and drops to 0 when executeBindings runs, which is when
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import me.jingbin.library.ByRecyclerView;

public final class RecycleListBinding extends TitleRecycleBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public RecycleListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecycleListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // recycle_view maps to 2 and title_view to 1, so the list is passed before the title bar.
        super(bindingComponent, root
                , (ByRecyclerView) bindings[2]
                , (TitleView) bindings[1]
        );
        // The root is not stored, so callers reach it through getRoot rather than through a field.
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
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

/*
 * Binds a layout with a LinearLayout root holding a TitleView and a ByRecyclerView. mapBindings
 * places them in slots 1 and 2 of a three-slot array. The private constructor passes the
 * ByRecyclerView before the TitleView to RecyclerTitleBaseBinding. After construction a rebind is
 * pending until executeBindings clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import me.jingbin.library.ByRecyclerView;

public final class ListPageBinding extends RecyclerTitleBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_view, 1);
        viewIdMap.put(R.id.recycle_view, 2);
    }
    public long mDirtyFlags = -1L;

    public ListPageBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots cover the root at index 0 and the two mapped indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ByRecyclerView) bindings[2]
            , (TitleView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // With the root's layout tag already cleared, setRootTag stores this binding on the root
        // view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

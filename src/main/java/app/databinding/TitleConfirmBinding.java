/*
 * Binds a layout with a LinearLayout root. mapBindings fills a four-slot array from three mapped
 * ids. The private constructor passes slots 2 and 3 as TextViews and slot 1 as a TitleView to
 * TitleConfirmBindingBase. invalidateAll marks a rebind pending, and executeBindings only clears
 * that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

public final class TitleConfirmBinding extends TitleConfirmBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_view, 1);
        viewIdMap.put(R.id.back, 2);
        viewIdMap.put(R.id.confirm, 3);
    }
    public long mDirtyFlags = -1L;

    public TitleConfirmBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private TitleConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects R.id.back, R.id.confirm, then R.id.title_view, so the slots are read as
        // 2, 3, 1.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TitleView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Takes the same lock that guards every write, so the 64-bit flag is read whole and up to
        // date across threads.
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

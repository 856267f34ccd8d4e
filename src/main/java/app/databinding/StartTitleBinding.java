/*
 * Binds a LinearLayout row holding an STextView and a TextView, handing both to BaseTextBinding.
 * Construction maps three slots, clears the root tag, registers the binding on the root and
 * schedules a first pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.STextView;

public final class StartTitleBinding extends BaseTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public StartTitleBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StartTitleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Trace: start maps to 2, so bindings[2] becomes titleView, and title maps to 1, so
        // bindings[1] becomes startView.
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (STextView) bindings[1]
        );
        // The root is cast to LinearLayout; a layout whose root is another type fails here with a
        // ClassCastException.
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.start, 2);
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

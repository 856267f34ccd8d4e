/*
 * Binds a LinearLayout-rooted layout by mapping five ids into a six-slot array and handing the
 * five views to the superclass, with the binding component last. The constructor clears the root's
 * plain tag, stores the binding on root and calls invalidateAll(). invalidateAll() sets dirtyFlags
 * to 1 under the lock and then requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import bindingtags.DataBindingTag;

public final class ToolsBinding extends ExamSuccessBinding {

    /**
     * One slot per id, with 0 for the root. super() receives ad_container at 5 as the
     * RelativeLayout, then gold_num at 2, practise at 4, remind at 3 and title_view at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_view, 1);
        viewIds.put(R.id.gold_num, 2);
        viewIds.put(R.id.remind, 3);
        viewIds.put(R.id.practise, 4);
        viewIds.put(R.id.ad_container, 5);
    }

    public long dirtyFlags = -1L;

    public ToolsBinding(View root, DataBindingComponent bindingComponent) {
        // One mapped array supplies all five views, which is why the constructor chains to the
        // private one.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ToolsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                root,
                (RelativeLayout) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TitleView) bindings[1],
                bindingComponent
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Sets dirtyFlags to 0 under the same lock that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

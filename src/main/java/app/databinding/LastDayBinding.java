/*
 * Binds a ConstraintLayout-rooted item layout by mapping three ids into a four-slot array. The
 * root and the iv_lastday image at slot 1 go to the superclass. The constructor clears the plain
 * tag of the inherited left view and attaches the binding to root. It then calls invalidateAll(),
 * which sets dirtyFlags to 1 and requests a rebind; executeBindings() later resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class LastDayBinding extends ItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_lastday, 1);
        viewIds.put(R.id.tv_day_title, 2);
        viewIds.put(R.id.tv_coin, 3);
    }

    /**
     * Starts at -1, so the binding counts as pending before the constructor's invalidateAll() sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    public LastDayBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private LastDayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1]
        );
        ((ConstraintLayout) left).setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returns true while dirtyFlags is nonzero. The read is synchronized with invalidateAll() and
     * executeBindings().
     */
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

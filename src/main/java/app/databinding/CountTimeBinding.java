/*
 * Binds a RelativeLayout-rooted layout, mapping two ids, count and time, into a three-slot array;
 * only slot 0 goes to the superclass. The constructor clears the container's plain tag and stores
 * the binding on root under a keyed tag. It then calls invalidateAll(), which moves dirtyFlags
 * from -1 to 1 and requests a rebind. executeBindings() brings the flag back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class CountTimeBinding extends AbstractContainerBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.count, 1);
        viewIds.put(R.id.time, 2);
    }

    /**
     * -1 has every bit set, so hasPendingBindings() returns true from field initialization onward.
     */
    public long dirtyFlags = -1L;

    public CountTimeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private CountTimeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        ((RelativeLayout) container).setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returns true while any bit of dirtyFlags is set. The flag is read under the same lock that
     * invalidateAll() and executeBindings() use.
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

/*
 * Binds a dialog layout: mapBindings walks the root once into a six-slot array keyed by viewIds,
 * and the private constructor casts the slots, hands four to CoinBaseBinding2 and tags the root
 * with this binding. dirtyFlags is the only state: invalidateAll() sets it to 1 and requests a
 * rebind, executeBindings() clears it with nothing to apply, and hasPendingBindings() reports
 * whether it is non-zero, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

public final class DialogBinding extends CoinBaseBinding2  {

    /**
     * SparseIntArray.put overwrites an equal key, so two ids with
     * the same value would leave one slot unfilled.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.content, 2);
        viewIds.put(com.taltevex.android.R.id.btn_ok, 3);
        viewIds.put(com.taltevex.android.R.id.btn_close, 4);
        viewIds.put(com.taltevex.android.R.id.btn_top_close, 5);
    }
    public final FrameLayout mboundView0;

    public DialogBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: index 0 for the root FrameLayout plus indexes 1 to 5 from viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views collected by a single walk of the layout tree
    private DialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes slots 4, 3, 5, 2 in the base's parameter order; a view of another type in the
        // layout throws ClassCastException here.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[2]);
        TextView title = (TextView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        // The dirtyFlags initializer runs as super() returns, so this call turns the all-ones
        // start value into 1 before the constructor ends.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

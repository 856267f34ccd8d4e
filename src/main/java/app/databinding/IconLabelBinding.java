/*
 * Binds an icon-and-label layout: mapBindings walks the root once into a three-slot array keyed by
 * viewIds, and the private constructor passes slot 0 to ListBaseBinding, clears the list tag and
 * tags the root with this binding. invalidateAll(), executeBindings() and hasPendingBindings()
 * share dirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

public final class IconLabelBinding extends ListBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Equal int values would make put overwrite one mapping.
        viewIds.put(R.id.icon, 1);
        viewIds.put(com.taltevex.android.R.id.label, 2);
    }

    public IconLabelBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 for the root LinearLayout, 1 and 2 for the icon and label ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views collected by a single walk of the layout tree
    private IconLabelBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        ImageView icon = (ImageView) bindings[1];
        TextView label = (TextView) bindings[2];
        list.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind; executeBindings() later clears it to 0.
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
            // True from construction until executeBindings() runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

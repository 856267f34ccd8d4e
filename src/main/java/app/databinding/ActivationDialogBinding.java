/*
 * Binds a dialog layout whose root is a ConstraintLayout. The public constructor has
 * ViewDataBinding.mapBindings fill a six-slot array using the static id table, and the private
 * constructor passes slots 4 and 5 (btn_enable_now and close) to MessageBaseBinding. A single
 * dirty flag, guarded by the instance lock, records pending work: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class ActivationDialogBinding extends MessageBaseBinding  {

    /**
     * Shared by all instances. No id maps to slot 0, and the constructor reads that slot as the
     * root layout.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings returns true even before
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.icon, 1);
        viewIndexes.put(com.taltevex.android.R.id.titile, 2);
        viewIndexes.put(com.taltevex.android.R.id.desc, 3);
        viewIndexes.put(com.taltevex.android.R.id.btn_enable_now, 4);
        viewIndexes.put(com.taltevex.android.R.id.close, 5);
    }

    public ActivationDialogBinding(View container, DataBindingComponent bindingComponent) {
        // The size is 6: slot 0 for the root plus the five ids in viewIndexes.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 6,
            (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private ActivationDialogBinding(View container, DataBindingComponent bindingComponent, Object[] views) {
        super(
        bindingComponent, container
            , (TextView) views[4]
            , (ImageView) views[5]
            );
        ((ConstraintLayout) views[0]).setTag((Object) null);
        // Stores this binding on the root under a keyed tag, so code that holds only the view can
        // get the binding back.
        container.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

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
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
}
}

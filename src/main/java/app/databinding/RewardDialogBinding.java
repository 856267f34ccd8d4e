/*
 * Binds a dialog layout whose root is a FrameLayout. mapBindings fills six slots from the id
 * table, and the private constructor passes the root, the bg view, the close image and two text
 * views to CardBaseBinding2. A dirty flag kept under the instance lock marks pending work;
 * invalidateAll sets it and calls requestRebind, and executeBindings resets it.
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

import bindingtags.DataBindingTag;

public final class RewardDialogBinding extends CardBaseBinding2  {

    public static final SparseIntArray viewIndexes;
    /**
     * Initialised to -1, which hasPendingBindings reads as pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.bg, 1);
        viewIndexes.put(R.id.reward, 2);
        viewIndexes.put(R.id.image, 3);
        viewIndexes.put(R.id.ok, 4);
        viewIndexes.put(R.id.close, 5);
    }

    public RewardDialogBinding(View container, DataBindingComponent bindingComponent) {
        // The size is 6: root slot 0 plus five ids.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 6,
            (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private RewardDialogBinding(View container, DataBindingComponent bindingComponent, Object[] views) {
        // Slot order in the call is 1 (bg), 0 (root), 5 (close), 4 (ok), 2 (reward). Slot 3
        // (image) is mapped but not passed on.
        super(
        container
            , (View) views[1]
            , (FrameLayout) views[0]
            , (ImageView) views[5]
            , (TextView) views[4]
            , (TextView) views[2]
            , bindingComponent);
        // Clears the plain tag through the superclass field.
        this.containerLayout.setTag((Object) null);
        // The keyed tag lets this binding be found from its root view.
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

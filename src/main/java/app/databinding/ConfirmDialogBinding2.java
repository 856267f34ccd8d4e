/*
 * Binds a dialog layout whose root is a FrameLayout, mapping ok and close into a three-slot array
 * and passing them to ImageTextBinding as an image view and a text view. The flag-based methods
 * only track whether a rebind is pending; nothing is written to the views.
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

public final class ConfirmDialogBinding2 extends ImageTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * The root from slot 0, kept so callers can reach the dialog's outer frame directly.
     */
    public final FrameLayout rootFrame;

    public ConfirmDialogBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ConfirmDialogBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // close maps to slot 2 and is cast to ImageView; ok maps to slot 1 and is cast to
        // TextView, so a layout that changes either view's type fails here with a
        // ClassCastException.
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ok, 1);
        sViewsWithIds.put(R.id.close, 2);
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

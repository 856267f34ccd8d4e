/*
 * Binds a ConstraintLayout-rooted layout with an image and a CircleProgressbar. Two ids map into a
 * three-slot array, and both views go to the superclass, progress bar first. The constructor
 * clears the root's plain tag, attaches the binding to root under a keyed tag and marks it dirty.
 * dirtyFlags returns to 0 when executeBindings() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.CircleProgressbar;

import bindingtags.DataBindingTag;

public final class SplashBinding extends AbstractSplashBinding {

    /**
     * count_down_progress maps to slot 2 and iv_ad_splash to slot 1, which matches the casts in
     * the super() call below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_ad_splash, 1);
        viewIds.put(R.id.count_down_progress, 2);
    }

    /**
     * Every bit is set, so a pending rebind is reported from the start.
     */
    public long dirtyFlags = -1L;

    public SplashBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private SplashBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (CircleProgressbar) bindings[2],
                (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    /**
     * Sets the flag to 1, then calls requestRebind() with the lock released.
     */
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

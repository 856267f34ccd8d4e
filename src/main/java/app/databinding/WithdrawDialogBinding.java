/*
 * Binds a layout with a FrameLayout root and four id-mapped views. mapBindings fills a five-slot
 * array. Slot 4 is passed as an ImageView and slot 3 as a TextView to IconLabelBaseBinding, and
 * slot 0 becomes mboundView0. The flag methods share mDirtyFlags under the instance lock and set
 * no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

public final class WithdrawDialogBinding extends IconLabelBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.content, 2);
        viewIdMap.put(com.taltevex.android.R.id.continue_withdraw, 3);
        viewIdMap.put(com.taltevex.android.R.id.close, 4);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public WithdrawDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private WithdrawDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base takes the root first and the binding component last, unlike the other bindings
        // here, so the argument order must match that signature.
        super(root
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , bindingComponent
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

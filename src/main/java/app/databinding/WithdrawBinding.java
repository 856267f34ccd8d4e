/*
 * Binds a FrameLayout-rooted layout. Four ids map into a five-slot array, all four views go to
 * WithdrawBaseBinding, and this class keeps the slot-0 frame in frameContainer. dirtyFlags is 1
 * after the constructor's invalidateAll() and 0 after executeBindings(), with both changes made
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class WithdrawBinding extends WithdrawBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.withdraw_amount, 1);
        viewIds.put(R.id.account, 2);
        viewIds.put(R.id.confirm, 3);
        viewIds.put(R.id.close, 4);
    }

    public final FrameLayout frameContainer;

    public long dirtyFlags = -1L;

    public WithdrawBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private WithdrawBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // By position, close at slot 4 becomes iconImage, account at 2 becomes accountText,
        // confirm at 3 becomes confirmText and withdraw_amount at 1 becomes closeText.
        super(
                root,
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1],
                bindingComponent
        );
        // A final field, set only here; the public constructor reaches this line through chaining.
        frameContainer = (FrameLayout) bindings[0];
        frameContainer.setTag(null);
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Binds an invite level row rooted at a LinearLayout with six slots: container, level, invite_num,
 * mine_num and divider map to 1 through 5. Only the divider is kept, through BaseDividerBinding;
 * the other four are cast to check their types and then dropped, so callers reach them only via
 * the root view. The dirty flag methods schedule and track a rebind that writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

public final class InviteLevelBinding extends BaseDividerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public InviteLevelBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InviteLevelBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // divider maps to slot 5, so bindings[5] becomes dividerView.
        super(bindingComponent, root
                , (View) bindings[5]
        );
        // these views are not kept, but still type-checked
        final LinearLayout containerLayout = (LinearLayout) bindings[1];
        final TextView inviteNum = (TextView) bindings[3];
        final TextView level = (TextView) bindings[2];
        final TextView mineNum = (TextView) bindings[4];
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Slot 0 holds the root LinearLayout; its tag is cleared once mapBindings has read it.
        linearLayout.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.level, 2);
        sViewsWithIds.put(R.id.invite_num, 3);
        sViewsWithIds.put(R.id.mine_num, 4);
        sViewsWithIds.put(R.id.divider, 5);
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

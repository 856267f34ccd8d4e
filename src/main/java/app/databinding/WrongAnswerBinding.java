package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.VipFreeButton;

public final class WrongAnswerBinding extends ItemBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_wrong_icon, 1);
        viewIds.put(R.id.tv_wrong_tip, 2);
        viewIds.put(R.id.btn_review_now, 3);
        viewIds.put(R.id.btn_close, 4);
    }

    public WrongAnswerBinding(View root, DataBindingComponent bindingComponent) {
        // 5 slots: the root at 0 plus the four ids in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Receives the views collected by a single walk of the layout tree
    private WrongAnswerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base receives btn_close (slot 4) before the icon (slot 1); both are ImageView, so
        // swapping them compiles but binds the wrong views.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[1]);
        VipFreeButton reviewNowButton = (VipFreeButton) bindings[3];
        TextView wrongTip = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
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
        // Called after the synchronized block ends, so requestRebind() runs without holding this
        // binding's
        // lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so a value set by invalidateAll() or
        // executeBindings() on another
        // thread is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

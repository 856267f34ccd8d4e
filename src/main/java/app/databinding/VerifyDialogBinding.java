/*
 * Binds a verification dialog layout rooted in a FrameLayout, mapping a title, a how_to_find row,
 * an editor, a confirm view and a close icon, and handing all five to InputBaseBinding. The root
 * frame is kept separately as rootView. Otherwise the binding only tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class VerifyDialogBinding extends InputBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @NonNull
    public final FrameLayout rootView;

    static {
        // Slot numbers are array indexes: title at 1 through close at 5, leaving 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.taltevex.android.R.id.how_to_find, 2);
        sViewsWithIds.put(com.taltevex.android.R.id.editor, 3);
        sViewsWithIds.put(com.taltevex.android.R.id.confirm, 4);
        sViewsWithIds.put(com.taltevex.android.R.id.close, 5);
    }

    public VerifyDialogBinding(@NonNull android.view.View _root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private VerifyDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base constructor receives the views in reverse slot order, from close in slot 5 down
        // to title in slot 1.
        super(bindingComponent, root, (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.EditText) bindings[3], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[1]
        );
        // All bits are set until invalidateAll() narrows them to the single dirty bit.
        this.mDirtyFlags = -1L;
        // Kept here because the base class is not given the root frame.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }
}

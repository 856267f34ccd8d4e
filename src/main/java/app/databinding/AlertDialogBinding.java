/*
 * Binds the alert dialog layout to its views. The public constructor has mapBindings gather the
 * root and four id-mapped views into a five-slot array. The private constructor casts every slot,
 * keeps the root FrameLayout as its one declared field, registers itself on the root view and
 * marks itself dirty. The three overrides share only dirtyFlags, guarded by the instance lock:
 * invalidateAll() sets it, hasPendingBindings() tests it and executeBindings() clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

public final class AlertDialogBinding extends EmptyBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array. The ids use slots 1 to 4, and slot 0,
     * which has no entry here, holds the root FrameLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(com.taltevex.android.R.id.get_it, 3);
        sViewsWithIds.put(com.taltevex.android.R.id.close, 4);
    }

    public AlertDialogBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // Views without a field are still cast, so a layout mismatch fails here.
        ImageView close = (ImageView) bindings[4];
        TextView content = (TextView) bindings[2];
        TextView getIt = (TextView) bindings[3];
        TextView title = (TextView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding under the library's dataBinding tag on the root view, so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pending state under the lock, then calls requestRebind() with the lock released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the title, content and buttons are never written here.
            dirtyFlags = 0L;
        }
    }
}

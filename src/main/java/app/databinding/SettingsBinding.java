/*
 * Binds a settings layout with a LinearLayout root, mapping a title view and two rows and handing
 * all three to MoreBinding. With nothing to evaluate, executeBindings only clears the dirty flags
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class SettingsBinding extends MoreBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.about_us, 2);
        sViewsWithIds.put(R.id.delete_account, 3);
    }

    public SettingsBinding(@NonNull android.view.View _root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, then title_view, about_us and delete_account at 1 to 3.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The super call takes the rows first, about_us from slot 2 and delete_account from slot
        // 3, then the title from slot 1.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (com.taltevex.foundation.widgets.title.TitleView) bindings[1]
        );
        // All bits are set until invalidateAll() narrows them to the single dirty bit.
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
        // Ends construction with a rebind request, so hasPendingBindings is true until
        // executeBindings runs.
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

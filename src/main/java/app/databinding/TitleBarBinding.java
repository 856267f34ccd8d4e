/*
 * Wraps a LinearLayout holding one TitleView into ActivityLuckyDrawRuleBinding and tracks a
 * pending-rebind flag. The constructor passes the TitleView up, clears the LinearLayout's tag,
 * stores this binding on the root view and calls invalidateAll. That call schedules a rebind that
 * only clears the flag.
 */
package app.databinding;

import android.view.View;

import com.taltevex.android.R;

public final class TitleBarBinding extends ActivityLuckyDrawRuleBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view in slot 1 must be a TitleView to pass the cast below.
        sViewsWithIds.put(R.id.title, 1);
    }

    /**
     * -1L until the first invalidateAll sets 1L; any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public TitleBarBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: 0 is the outer LinearLayout and 1 is the view with id title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root 
                , (com.taltevex.foundation.widgets.title.TitleView) bindings[1]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}

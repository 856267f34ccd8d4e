/*
 * Binds an invite reward layout with a ConstraintLayout root, mapping nine child ids and passing
 * seven of them to ExamFailBinding. Construction ends with invalidateAll, which sets bit 1 and
 * schedules a rebind; executeBindings then resets the flags to zero without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class InviteRewardBinding extends ExamFailBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.fl_top_container, 2);
        sViewsWithIds.put(R.id.tv_failed_tip, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.tv_earn_tip, 5);
        sViewsWithIds.put(R.id.practise, 6);
        sViewsWithIds.put(R.id.ln_invite_container, 7);
        sViewsWithIds.put(R.id.tv_invite_tip, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
    }

    public InviteRewardBinding(@NonNull android.view.View _root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: index 0 for the root and 1 to 9 for the mapped ids, so ad_container in slot 9
        // is the highest.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 10, null, sViewsWithIds));
    }

    private InviteRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 3 and 5, the failed and earn tip views, are mapped but not forwarded; the other
        // seven are passed, starting with the ad container from slot 9.
        super(bindingComponent, root, (android.widget.RelativeLayout) bindings[9], (android.widget.TextView) bindings[4], (android.widget.FrameLayout) bindings[2], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[6], (com.taltevex.foundation.widgets.title.TitleView) bindings[1], (android.widget.TextView) bindings[8]);
        // All bits are set until invalidateAll() narrows them to the single dirty bit.
        this.mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the DataBindingTag key, so code that holds only
        // the view can find it.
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

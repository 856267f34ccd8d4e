/*
 * Concrete binding for the rewards screen. It maps the layout's views into an array by index and
 * hands them to TitlePagerBinding. It keeps a dirty flag that invalidateAll sets and
 * executeBindings clears, because the layout has no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Binds activity_award, the quiz rewards screen: a title bar, the gold / reviving-card tabs and
 * their pager.
 */
public final class ActivityAwardBindingImpl extends TitlePagerBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.award_radio, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityAwardBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots hold the root plus the three ids above; mapBindings walks the view tree and
        // fills each slot from that table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAwardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots follow the table: 2 is the radio group, 3 the pager and 1 the title bar. The
        // argument order is the parent's, not the table's.
        super(root, (RadioGroup) bindings[2], (ViewPager2) bindings[3], (TitleView) bindings[1], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}

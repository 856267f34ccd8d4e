/*
 * Binds a LinearLayout-rooted layout with a title, a radio group and a pager. Five ids map into a
 * six-slot array, and three of those views go to LeaderboardBaseBinding. The constructor also
 * clears the root's plain tag. dirtyFlags is guarded by the instance lock; it is 1 after
 * invalidateAll() and 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import bindingtags.DataBindingTag;

public final class LeaderboardBinding extends LeaderboardBaseBinding {

    /**
     * One slot per id, with slot 0 for the root. In the super() call, leaderboard_radio_group at 2
     * becomes radioGroup, view_pager at 5 becomes viewPager and title_view at 1 becomes titleView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_view, 1);
        viewIds.put(R.id.leaderboard_radio_group, 2);
        viewIds.put(R.id.radio_week, 3);
        viewIds.put(R.id.radio_day, 4);
        viewIds.put(R.id.view_pager, 5);
    }

    public long dirtyFlags = -1L;

    public LeaderboardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private LeaderboardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                root,
                (RadioGroup) bindings[2],
                (ViewPager2) bindings[5],
                (TitleView) bindings[1],
                bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on root under the DataBindingTag.dataBinding key, before the first
        // invalidateAll().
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

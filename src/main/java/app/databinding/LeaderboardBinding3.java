/*
 * Binds a leaderboard layout rooted at a LinearLayout: a title view, a radio group with gold and
 * score buttons, and a ViewPager2. The group, pager and title view go to LeaderboardBinding, which
 * takes the root first and the component last; the two RadioButtons are cast only. invalidateAll
 * at the end of construction schedules the first pass, which clears the dirty flag and binds no
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

public final class LeaderboardBinding3 extends LeaderboardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public LeaderboardBinding3(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus five mapped ids numbered 1 to 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LeaderboardBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Trace: leaderboard_radio maps to 2, view_pager to 5 and title_view to 1, matching the
        // three casts passed in that order.
        super(root
                , (RadioGroup) bindings[2]
                , (ViewPager2) bindings[5]
                , (TitleView) bindings[1]
                , bindingComponent
        );
        // the radio buttons are not kept, but still type-checked
        final RadioButton radioGold = (RadioButton) bindings[3];
        final RadioButton radioScore = (RadioButton) bindings[4];
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        // Must come last so the requested rebind runs against a fully assigned binding.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.leaderboard_radio, 2);
        sViewsWithIds.put(R.id.radio_gold, 3);
        sViewsWithIds.put(R.id.radio_score, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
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

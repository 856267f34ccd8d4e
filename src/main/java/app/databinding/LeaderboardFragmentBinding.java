/*
 * Binds a LinearLayout-rooted page with a TitleView, a RadioGroup of gold and score buttons and a
 * ViewPager2, passing the group, pager and title to TitlePagerBinding with the root first and the
 * component last. The RadioButtons are cast to check their types and then dropped. The dirty flag,
 * set to 1 at construction, is the only state this class adds, and binding passes only reset it to
 * 0.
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

public final class LeaderboardFragmentBinding extends TitlePagerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public LeaderboardFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // The array has six slots: index 0 for the root and 1 to 5 for the ids in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LeaderboardFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Trace: bindings[2] is leaderboard_radio, bindings[5] is view_pager and bindings[1] is
        // title_view.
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
        // Called after all assignments so the scheduled pass sees a complete binding.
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

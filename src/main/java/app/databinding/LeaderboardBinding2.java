package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import bindingtags.DataBindingTag;

public final class LeaderboardBinding2 extends LeaderboardBaseBinding2 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.leaderboard_radio, 2);
    sViewsWithIds.put(R.id.radio_gold, 3);
    sViewsWithIds.put(R.id.radio_score, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  /**
   * Holds -1L only until invalidateAll() at the end of the constructor sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  // Views are mapped once and handed on to the constructor below.
  public LeaderboardBinding2(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Length 6 holds the five mapped ids in slots 1 to 5 plus the outer LinearLayout in slot 0.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
  }

  private LeaderboardBinding2(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the super constructor's order: slots 2, 5, then 1, with the component last.
    super(_root, (RadioGroup) bindings[2], (ViewPager2) bindings[5], (TitleView) bindings[1], bindingComponent);
    RadioButton radioGold = (RadioButton) bindings[3];
    RadioButton radioScore = (RadioButton) bindings[4];
    ((LinearLayout) bindings[0]).setTag(null);
    _root.setTag(DataBindingTag.dataBinding, this);
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind() runs outside the lock.
    requestRebind();
  }

  // Tells whether any binding is still dirty.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

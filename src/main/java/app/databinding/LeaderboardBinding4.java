/*
 * Wraps a LinearLayout-rooted tree holding one ByRecyclerView, which goes to RecyclerBinding. The
 * root is tagged with this binding and a rebind is requested; executeBindings() sets no view
 * values, so a rebind only clears the dirty flag that hasPendingBindings() checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

import me.jingbin.library.ByRecyclerView;

public final class LeaderboardBinding4 extends RecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.rv_leaderboard, 1);
  }

  /**
   * Starts at -1 and is set to 1 by the invalidateAll() call in the constructor.
   */
  public long mDirtyFlags = -1L;
  public LeaderboardBinding4(View view, DataBindingComponent bindingComponent) {
      // Only index 1 is mapped, so the array needs 2 slots: the root at 0 and the recycler at 1.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
  }

  private LeaderboardBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (ByRecyclerView) bindings[1]);
          ((LinearLayout) bindings[0]).setTag(null);
          // Stored under the DataBindingTag.dataBinding key, so the binding can be found again
          // from its root view.
          view.setTag(DataBindingTag.dataBinding, this);
          invalidateAll();

  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
        mDirtyFlags = 0;
      }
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
        // Flag value 1 marks this binding dirty before requestRebind().
        mDirtyFlags = 1;
      }
      requestRebind();
    }
}

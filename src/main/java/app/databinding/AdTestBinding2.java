package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Binding for the ad test layout. Its title and ad views are cast for checking but not kept.
 */
public final class AdTestBinding2 extends BaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.title_view, 1);
      sViewsWithIds.put(R.id.ad_test, 2);
      sViewsWithIds.put(R.id.ad_show, 3);
  }

  /**
   * Starts with every bit set. The invalidateAll() call at the end of the constructor replaces it
   * with 1.
   */
  public long mDirtyFlags = -1L;
  public AdTestBinding2(View view, DataBindingComponent bindingComponent) {
    // The count 4 covers the root LinearLayout at index 0 plus indices 1-3 from sViewsWithIds.
    // Raise it when adding an entry.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }
  private AdTestBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view);
    // Only checked here; these views are not kept as fields.
    final TextView adShowText = (TextView) bindings[3];
    final TextView adTestText = (TextView) bindings[2];
    final TitleView titleView = (TitleView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clears the flags, so hasPendingBindings() reports false until invalidateAll() runs again.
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
    // Marks this binding dirty before requestRebind() runs.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import bindingtags.DataBindingTag;

public final class TitleTextsBinding extends TitleHeaderBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.tv2, 3);
    sViewsWithIds.put(R.id.tv3, 4);
  }

  /**
   * Holds -1L only until invalidateAll() at the end of the constructor sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  // Views are mapped once and handed on to the constructor below.
  public TitleTextsBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Length 5: title_view and tv1 to tv3 are in slots 1 to 4, and the outer ConstraintLayout is
    // in slot 0.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private TitleTextsBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Only the title view goes to the super constructor. The component is passed last.
    super(_root, (TitleView) bindings[1], bindingComponent);
    TextView tv1 = (TextView) bindings[2];
    TextView tv2 = (TextView) bindings[3];
    TextView tv3 = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(DataBindingTag.dataBinding, this);
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Tells whether any binding is still dirty.
  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll() and executeBindings() write under.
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

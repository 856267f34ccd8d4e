/*
 * Wraps a view tree whose root is a ConstraintLayout, collecting the root and three id'd views
 * through mapBindings and handing only the image view up to the superclass. The root view then
 * carries this binding under a tag key, and invalidateAll() requests the first rebind;
 * hasPendingBindings() reports true until executeBindings() zeroes the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class BannerBinding extends AbstractContainerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.iv_banner, 1);
      sViewsWithIds.put(R.id.tv_banner_title, 2);
      sViewsWithIds.put(R.id.tv_banner_tip, 3);
  }

  /**
   * Starts at -1 and is set to 1 by the constructor's invalidateAll() call.
   */
  public long mDirtyFlags = -1L;
  public BannerBinding(View view, DataBindingComponent bindingComponent) {
      // The array has one slot per index, so 4 is the highest index in sViewsWithIds (3) plus one;
      // slot 0 holds the root.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private BannerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // The ImageView mapped under iv_banner (index 1) is the one view given to the superclass.
      super(bindingComponent, view, (ImageView) bindings[1]);
      // Only checked here; these views are not kept as fields.
      final TextView bannerTip = (TextView) bindings[3];
      final TextView bannerTitle = (TextView) bindings[2];
      ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(DataBindingTag.dataBinding, this);
          invalidateAll();

  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
        // Sets no view values; clearing the flag under the lock is all a rebind does here.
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
        mDirtyFlags = 1;
      }
      requestRebind();
    }
}

/*
 * Wraps a FrameLayout-rooted tree with title, get_it and close views, passing all three to
 * IconTextBinding2 and keeping the root as container. The root is then tagged with this binding
 * and invalidateAll() requests a rebind; hasPendingBindings() stays true until executeBindings()
 * zeroes the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class GetItBinding extends IconTextBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.title, 1);
      sViewsWithIds.put(com.taltevex.android.R.id.get_it, 2);
      sViewsWithIds.put(com.taltevex.android.R.id.close, 3);
  }
  public final FrameLayout container;

  /**
   * Starts at -1 and is set to 1 by the invalidateAll() call at the end of the constructor.
   */
  public long mDirtyFlags = -1L;
  public GetItBinding(View view, DataBindingComponent bindingComponent) {
      // 4 is the highest mapped index (3) plus one; slot 0 is the root FrameLayout.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private GetItBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // Passed in descending index order: close (3) as the ImageView, then get_it (2), then title
      // (1).
      super(view, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
    this.container = (FrameLayout) bindings[0];
      this.container.setTag(null);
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
        mDirtyFlags = 1;
      }
      requestRebind();
    }
}

/*
 * Wraps a FrameLayout-rooted tree: mapBindings gathers the root and the account, confirm and close
 * views, the three child views go to ConfirmBaseBinding's fields, and the root is kept as
 * container. A tag key on the root view points back to this binding, and the constructor ends by
 * requesting a rebind.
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

public final class ConfirmBinding extends ConfirmBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.account, 1);
      sViewsWithIds.put(R.id.confirm, 2);
      sViewsWithIds.put(R.id.close, 3);
  }
  public final FrameLayout container;

  /**
   * Starts at -1 and is set to 1 by the invalidateAll() call in the constructor.
   */
  public long mDirtyFlags = -1L;
  public ConfirmBinding(View view, DataBindingComponent bindingComponent) {
    // 4 slots: indexes 1 to 3 from sViewsWithIds plus slot 0 for the root.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private ConfirmBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Index 3 (close) becomes closeIcon, 1 (account) accountText and 2 (confirm) confirmText,
    // following ConfirmBaseBinding's parameter order rather than index order.
    super(view, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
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

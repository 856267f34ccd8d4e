/*
 * Wraps a FrameLayout-rooted tree of five id'd views: four go to DialogBaseBinding's fields, the
 * title is only cast, and the root becomes container. The root view is tagged with this binding,
 * and invalidateAll() marks it dirty and requests a rebind; executeBindings() only clears the
 * flag.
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

public final class DialogBinding3 extends DialogBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.title, 1);
      sViewsWithIds.put(R.id.content, 2);
      sViewsWithIds.put(com.taltevex.android.R.id.btn_ok, 3);
      sViewsWithIds.put(com.taltevex.android.R.id.btn_close, 4);
      sViewsWithIds.put(com.taltevex.android.R.id.btn_top_close, 5);
  }
  public final FrameLayout container;

  /**
   * Starts at -1 and is set to 1 by the invalidateAll() call in the constructor.
   */
  public long mDirtyFlags = -1L;
  public DialogBinding3(View view, DataBindingComponent bindingComponent) {
      // 6 slots: the highest index, 5 for btn_top_close, plus one, with slot 0 for the root.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private DialogBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // Arguments are reordered to the base constructor's order: 4 (btn_close) to btnCloseText, 3
      // (btn_ok) to btnOkText, 5 (btn_top_close) to btnTopCloseIcon, 2 (content) to contentText.
      super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[2]);
      // The title view is only checked here.
      final TextView title = (TextView) bindings[1];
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

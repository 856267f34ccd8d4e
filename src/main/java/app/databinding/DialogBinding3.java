package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import bindings.BindingIds;

import com.appsflyer.R;

public final class DialogBinding3 extends DialogBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // The title and content ids come from the com.appsflyer R class, and the three buttons from
      // the app's R class.
      sViewsWithIds.put(R.id.title, 1);
      sViewsWithIds.put(R.id.content, 2);
      sViewsWithIds.put(com.taltevex.android.R.id.btn_ok, 3);
      sViewsWithIds.put(com.taltevex.android.R.id.btn_close, 4);
      sViewsWithIds.put(com.taltevex.android.R.id.btn_top_close, 5);
  }
  public final FrameLayout container;

  /**
   * Starts at -1 and is set to 1 by the g() call in the constructor.
   */
  public long mDirtyFlags = -1L;
  public DialogBinding3(View view, e_2 bindingComponent) {
      // Six slots: the root FrameLayout at 0 and ids 1-5.
      final Object[] bindings = ViewDataBinding.j(bindingComponent, view, 6, null, sViewsWithIds);
      final TextView btnClose = (TextView) bindings[4];
      final TextView btnOk = (TextView) bindings[3];
      final ImageView btnTopClose = (ImageView) bindings[5];
      final TextView content = (TextView) bindings[2];
      // The title view is only checked here.
      final TextView title = (TextView) bindings[1];
      // Passed as close (4), ok (3), top close (5) and content (2), matching the DialogBaseBinding
      // parameter order. The title does not reach the base.
      super(bindingComponent, view, btnClose, btnOk, btnTopClose, content);
    // The root is kept here because the base does not take it.
    this.container = (FrameLayout) bindings[0];
      this.container.setTag(null);
          view.setTag(BindingIds.dataBinding, this);
          g();

  }

  @Override
  public final void c() {
      synchronized(this) {
        mDirtyFlags = 0;
      }
  }

  @Override
  public final boolean f() {
      synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void g() {
      synchronized(this) {
        mDirtyFlags = 1;
      }
      k();
    }
}

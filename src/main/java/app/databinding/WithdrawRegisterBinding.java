/*
 * Wraps a FrameLayout-rooted form of 16 id'd views: nine go to WithdrawBaseBinding2's fields,
 * seven are only cast, and the root is kept as container. The constructor tags the root view with
 * this binding and ends with invalidateAll(), which marks the binding dirty and requests a rebind;
 * executeBindings() sets no view values and only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.OkxRadioButton;

public final class WithdrawRegisterBinding extends WithdrawBaseBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.content, 1);
      sViewsWithIds.put(com.taltevex.android.R.id.close, 2);
      sViewsWithIds.put(com.taltevex.android.R.id.register_part, 3);
      sViewsWithIds.put(com.taltevex.android.R.id.register_top_tips, 4);
      sViewsWithIds.put(com.taltevex.android.R.id.register_button, 5);
      sViewsWithIds.put(com.taltevex.android.R.id.register_link_part, 6);
      sViewsWithIds.put(com.taltevex.android.R.id.withdraw_radio, 7);
      sViewsWithIds.put(com.taltevex.android.R.id.radio_email, 8);
      sViewsWithIds.put(com.taltevex.android.R.id.radio_phone, 9);
      sViewsWithIds.put(com.taltevex.android.R.id.pick_code_container, 10);
      sViewsWithIds.put(com.taltevex.android.R.id.country_code, 11);
      sViewsWithIds.put(com.taltevex.android.R.id.withdraw_edit, 12);
      sViewsWithIds.put(com.taltevex.android.R.id.how_to_find, 13);
      sViewsWithIds.put(com.taltevex.android.R.id.uid_edit, 14);
      sViewsWithIds.put(com.taltevex.android.R.id.link_withdraw, 15);
      sViewsWithIds.put(com.taltevex.android.R.id.loading_img, 16);
  }
  public final FrameLayout container;

  /**
   * Starts at -1 and is set to 1 by the invalidateAll() call at the end of the constructor.
   */
  public long mDirtyFlags = -1L;
  public WithdrawRegisterBinding(View view, DataBindingComponent bindingComponent) {
      // 17 slots: the highest index, 16 for loading_img, plus one, with slot 0 for the root.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
  }

  private WithdrawRegisterBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // Arguments follow the base constructor's order, not index order: close (2), country_code
      // (11), how_to_find (13), link_withdraw (15), pick_code_container (10), register_button (5),
      // uid_edit (14), withdraw_edit (12), withdraw_radio (7). Swapping uid_edit and withdraw_edit
      // would still compile, since both are EditTexts.
      super(bindingComponent, view, (ImageView) bindings[2], (TextView) bindings[11], (ImageView) bindings[13], (TextView) bindings[15], (LinearLayout) bindings[10], (TextView) bindings[5], (EditText) bindings[14], (EditText) bindings[12], (RadioGroup) bindings[7]);
      // Views that are not passed on are only checked here.
      final LinearLayout contentLayout = (LinearLayout) bindings[1];
      final ImageView loadingImage = (ImageView) bindings[16];
      // The two radio buttons (8 and 9) must be OkxRadioButton instances, or the cast throws
      // ClassCastException during construction.
      final OkxRadioButton radioEmail = (OkxRadioButton) bindings[8];
      final OkxRadioButton radioPhone = (OkxRadioButton) bindings[9];
      final LinearLayout registerLinkPart = (LinearLayout) bindings[6];
      final LinearLayout registerPart = (LinearLayout) bindings[3];
      final TextView registerTopTips = (TextView) bindings[4];
    this.container = (FrameLayout) bindings[0];
      // Clears the root's tag after mapping; the binding is then stored under a separate tag key
      // on the next line.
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
      // Nonzero means invalidateAll() has run since the last executeBindings(); the initial -1
      // also counts.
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

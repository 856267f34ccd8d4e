package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class RechargeDialogBinding extends TabPagerBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.radio_group, 3);
    sViewsWithIds.put(R.id.radio_exchange, 4);
    sViewsWithIds.put(R.id.radio_top_up, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }

  /**
   * Holds -1L only until invalidateAll() at the end of the constructor sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  // Views are mapped once and handed on to the constructor below.
  public RechargeDialogBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Length 7: the six mapped ids are in slots 1 to 6, and the outer ConstraintLayout is in slot
    // 0.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 7, null, sViewsWithIds));
  }

  private RechargeDialogBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0 becomes rootLayout through TabPagerBinding, so the setTag below clears the outer
    // view's plain tag.
    super(bindingComponent, _root
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (RadioGroup) bindings[3]
        , (ViewPager2) bindings[6]
        );
    RadioButton radioExchange = (RadioButton) bindings[4];
    RadioButton radioTopUp = (RadioButton) bindings[5];
    TextView title = (TextView) bindings[2];
    this.rootLayout.setTag(null);
    // Stored under a key, apart from the plain tag just cleared.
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

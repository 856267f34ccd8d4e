package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.AddNumberView;

/**
 * Binding for the mining screen. It has 24 named views and one included wallet title layout.
 */
public final class MiningBinding extends ContentBinding {
  /**
   * Sized 28 to match the count passed below. Only slot 1 gets include data.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);

  public static final SparseIntArray sViewsWithIds;
  static {
    // The wallet title layout is included at index 2 inside view 1.
    sIncludes.layouts[1] = new String[] {"view_title_wallet"};
    sIncludes.indexes[1] = new int[] {2};
    sIncludes.layoutIds[1] = new int[] {R.layout.view_title_wallet};
    // Ids start at 3 because slot 0 is the root LinearLayout, slot 1 is the RelativeLayout and
    // slot 2 is the included title.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.anim_frame, 3);
    sViewsWithIds.put(R.id.mine_total_reward, 4);
    sViewsWithIds.put(R.id.increase_num_container, 5);
    sViewsWithIds.put(R.id.speed_progress_parent, 6);
    sViewsWithIds.put(R.id.speed_progress, 7);
    sViewsWithIds.put(R.id.tap_hoes_speed, 8);
    sViewsWithIds.put(R.id.tap_speeded, 9);
    sViewsWithIds.put(R.id.count_progress_frame, 10);
    sViewsWithIds.put(R.id.count_down_progress, 11);
    sViewsWithIds.put(R.id.count_down_progress_thumb, 12);
    sViewsWithIds.put(R.id.count_down_progress_text, 13);
    sViewsWithIds.put(R.id.nft_shovel, 14);
    sViewsWithIds.put(R.id.hoes_img, 15);
    sViewsWithIds.put(R.id.hoes_upgrade, 16);
    sViewsWithIds.put(R.id.hoes_rate, 17);
    sViewsWithIds.put(R.id.nft_cart, 18);
    sViewsWithIds.put(R.id.cart_image, 19);
    sViewsWithIds.put(R.id.cart_upgrade, 20);
    sViewsWithIds.put(R.id.cart_current_gold, 21);
    sViewsWithIds.put(R.id.cart_total_gold, 22);
    sViewsWithIds.put(R.id.next_count_down_container, 23);
    sViewsWithIds.put(R.id.time_hour, 24);
    sViewsWithIds.put(R.id.time_minute, 25);
    sViewsWithIds.put(R.id.time_second, 26);
    sViewsWithIds.put(R.id.tap, 27);
  }

  /**
   * Starts at -1 and is replaced by 2 when the constructor calls invalidateAll().
   */
  public long mDirtyFlags = -1L;
  public MiningBinding(View view, DataBindingComponent bindingComponent) {
      // 28 slots: the root (0), the RelativeLayout (1), the included title (2) and ids 3-27.
      // Adding a view or include means raising both this count and the sIncludes size.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
  }

  private MiningBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // bindings[2] is the included view_title_wallet binding and goes last. The views before it
      // go to the fields that the mining tab uses them as.
      super(bindingComponent, view, (FrameLayout) bindings[10], (TextView) bindings[13], (ImageView) bindings[20], (TextView) bindings[17], (ImageView) bindings[15], (ProgressBar) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[12], (FrameLayout) bindings[3], (ImageView) bindings[16], (TextView) bindings[8], (ImageView) bindings[19], (AddNumberView) bindings[5], (TextView) bindings[24], (LinearLayout) bindings[23], (LinearLayout) bindings[18], (LinearLayout) bindings[14], (ProgressBar) bindings[11], (FrameLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[22], (TextView) bindings[21], (TextView) bindings[27], (TextView) bindings[25], (TextView) bindings[26], (TitleWalletBinding) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Links the included title binding back to this one.
        ViewDataBinding binding = walletTitle;
        // The link is only made when the include is present.
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
  }

  /**
   * Clears this binding's flags, then runs the included title's own bindings.
   */
  @Override
  public final void executeBindings() {
      synchronized(this) {
        mDirtyFlags = 0;
      }
    executeBindingsOn(walletTitle);
  }

  /**
   * Reports pending changes if either this binding or the included title has any. This binding's
   * own flags are checked first, under its lock.
   */
  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (walletTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Uses 2 as the flag value rather than the 1 used by the other bindings here. The title is
   * marked through its own invalidateAll() before requestRebind() runs on this binding.
   */
  @Override
  public final void invalidateAll() {
      synchronized(this) {
        mDirtyFlags = 2;
      }
    walletTitle.invalidateAll();
      requestRebind();
  }

}

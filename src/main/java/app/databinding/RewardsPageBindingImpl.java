/*
 * Binds a rewards page with a FrameLayout root and 31 id-mapped views. These cover a wallet part,
 * a register part, a link part with an email or phone radio choice and text inputs, a task list
 * and a how-to video area. The constructor fills a 32-slot array and passes 28 of the views to
 * ExActivationBinding in that class's parameter order. It type-checks three more, keeps the root
 * as mboundView0, then stores itself on the root and requests a rebind. No variables are bound, so
 * the dirty flag is the only state the rebind cycle touches.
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

import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.taltevex.widgets.OkxRadioButton;
import com.taltevex.taltevex.widgets.UnderlineTextView;

public final class RewardsPageBindingImpl extends ExActivationBinding {

  public static final SparseIntArray viewIdMap;

  static {
    // SparseIntArray.put overwrites a repeated key, so two equal ids
    // would leave one index never filled.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.taltevex.android.R.id.content, 1);
    viewIdMap.put(com.taltevex.android.R.id.close, 2);
    viewIdMap.put(com.taltevex.android.R.id.rewards_rules, 3);
    viewIdMap.put(com.taltevex.android.R.id.rewards_record, 4);
    viewIdMap.put(com.taltevex.android.R.id.wallet_part, 5);
    viewIdMap.put(com.taltevex.android.R.id.reward_amount, 6);
    viewIdMap.put(com.taltevex.android.R.id.withdraw, 7);
    viewIdMap.put(com.taltevex.android.R.id.trade_now, 8);
    viewIdMap.put(com.taltevex.android.R.id.register_part, 9);
    viewIdMap.put(com.taltevex.android.R.id.register_top_tips, 10);
    viewIdMap.put(com.taltevex.android.R.id.register_button, 11);
    viewIdMap.put(com.taltevex.android.R.id.register_already_have, 12);
    viewIdMap.put(com.taltevex.android.R.id.register_link_part, 13);
    viewIdMap.put(com.taltevex.android.R.id.withdraw_radio, 14);
    viewIdMap.put(com.taltevex.android.R.id.radio_email, 15);
    viewIdMap.put(com.taltevex.android.R.id.radio_phone, 16);
    viewIdMap.put(com.taltevex.android.R.id.pick_code_container, 17);
    viewIdMap.put(com.taltevex.android.R.id.country_code, 18);
    viewIdMap.put(com.taltevex.android.R.id.withdraw_edit, 19);
    viewIdMap.put(com.taltevex.android.R.id.how_to_find, 20);
    viewIdMap.put(com.taltevex.android.R.id.uid_edit, 21);
    viewIdMap.put(com.taltevex.android.R.id.link_now, 22);
    viewIdMap.put(com.taltevex.android.R.id.task_container, 23);
    viewIdMap.put(com.taltevex.android.R.id.task_rules, 24);
    viewIdMap.put(com.taltevex.android.R.id.task_time_range, 25);
    viewIdMap.put(com.taltevex.android.R.id.task_go, 26);
    viewIdMap.put(com.taltevex.android.R.id.task_item_container, 27);
    viewIdMap.put(com.taltevex.android.R.id.how_to_part, 28);
    viewIdMap.put(com.taltevex.android.R.id.how_to_video_container, 29);
    viewIdMap.put(com.taltevex.android.R.id.task_finished_tips, 30);
    // Slot 31 is the highest index, so mapBindings is called with 32, leaving slot 0 for the root.
    viewIdMap.put(com.taltevex.android.R.id.loading_img, 31);
  }

  /**
   * Holds -1 until the constructor calls invalidateAll; any non-zero value counts as pending.
   */
  public long dirtyFlags = -1;

  /**
   * The page root from slot 0. The super call receives no slot-0 view, so the root is kept here.
   */
  public final FrameLayout mboundView0;

  public RewardsPageBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 32, null, viewIdMap));
  }

  private RewardsPageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The arguments follow ExActivationBinding's parameter order, not slot order. For example, the
    // first is slot 2 (close, an ImageView) and the second is slot 1 (content, a LinearLayout).
    // Each cast must match the view's type in the layout, or construction throws
    // ClassCastException. Reordering the slots here changes which view each base field points to.
    super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[1],
        (TextView) bindings[18], (ImageView) bindings[20], (LinearLayout) bindings[28],
        (LinearLayout) bindings[29], (TextView) bindings[22], (ImageView) bindings[31],
        (LinearLayout) bindings[17], (UnderlineTextView) bindings[12], (TextView) bindings[11],
        (LinearLayout) bindings[13], (LinearLayout) bindings[9], (TextView) bindings[6],
        (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[23],
        (TextView) bindings[30], (TextView) bindings[26], (LinearLayout) bindings[27],
        (ImageView) bindings[24], (TextView) bindings[25], (UnderlineTextView) bindings[8],
        (EditText) bindings[21], (LinearLayout) bindings[5], (TextView) bindings[7],
        (EditText) bindings[19], (RadioGroup) bindings[14]);
    // views without a field are only type-checked
    OkxRadioButton radioEmail = (OkxRadioButton) bindings[15];
    OkxRadioButton radioPhone = (OkxRadioButton) bindings[16];
    TextView registerTopTips = (TextView) bindings[10];
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(DataBindingTag.dataBinding, this);
    // Sets dirtyFlags to 1 and schedules executeBindings, which here only resets it to 0.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}

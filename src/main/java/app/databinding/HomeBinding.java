/*
 * Binds the home header layout. The root LinearLayout is in slot 0, and the status view, title
 * bar, gold counter, banner, daily-rewards list, and random-reward and notification rows occupy
 * slots 1 to 16. The constructor hands eleven of those views to HomeHeaderBaseBinding in that
 * base's parameter order, then tags root with this binding. No data is bound, so executeBindings
 * only clears the pending flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.StatusView;
import com.taltevex.taltevex.widgets.AutoIncreaseNumberView;
import com.youth.banner.Banner;

import me.jingbin.library.ByRecyclerView;

import bindingtags.DataBindingTag;

public final class HomeBinding extends HomeHeaderBaseBinding {
   public static final android.util.SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public HomeBinding(View root, DataBindingComponent bindingComponent) {
      // Seventeen slots: slot 0 for the root plus the sixteen ids registered in the static block.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
   }

   private HomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Order follows the base signature, not the slot numbers. For example, bindings[6]
      // (banner_divider) comes first and bindings[13] (tv_random_rewards_tip) comes last.
      super(bindingComponent, root, (View) bindings[6], (AutoIncreaseNumberView) bindings[4],
            (AppCompatImageView) bindings[12], (LinearLayout) bindings[15], (LinearLayout) bindings[14],
            (LinearLayout) bindings[11], (ByRecyclerView) bindings[9], (ImageView) bindings[3],
            (Banner) bindings[5], (TextView) bindings[16], (TextView) bindings[13]);
      final LinearLayout lnCheckinContainer = (LinearLayout) bindings[7];
      final LinearLayout lnRandomRewardsContainer = (LinearLayout) bindings[10];
      final RelativeLayout rlTitleContainer = (RelativeLayout) bindings[2];
      final StatusView statusView = (StatusView) bindings[1];
      final TextView tvDailyRewardsTitle = (TextView) bindings[8];
      final LinearLayout rootLayout = (LinearLayout) bindings[0];

      // Clears the plain tag on the slot-0 root, while root keeps this binding under the keyed
      // DataBindingTag.dataBinding tag.
      rootLayout.setTag((Object)null);
      root.setTag(DataBindingTag.dataBinding, this);
      // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
      // executeBindings runs.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   static {
      viewIds.put(R.id.statusView, 1);
      viewIds.put(R.id.rl_title_container, 2);
      viewIds.put(R.id.title_left_image, 3);
      viewIds.put(R.id.gold_num, 4);
      viewIds.put(R.id.top_banner, 5);
      viewIds.put(R.id.banner_divider, 6);
      viewIds.put(R.id.ln_checkin_container, 7);
      viewIds.put(R.id.tv_daily_rewards_title, 8);
      viewIds.put(R.id.rv_daily_rewards, 9);
      viewIds.put(R.id.ln_random_rewards_container, 10);
      viewIds.put(R.id.ln_random_rewards, 11);
      viewIds.put(R.id.iv_random_rewards, 12);
      viewIds.put(R.id.tv_random_rewards_tip, 13);
      viewIds.put(R.id.ln_notifications_container, 14);
      viewIds.put(R.id.ln_notifications, 15);
      viewIds.put(R.id.tv_notification_tip, 16);
   }
}

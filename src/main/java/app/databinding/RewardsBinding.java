/*
 * Binds the rewards layout, which includes a title wallet layout that has its own binding.
 * mapBindings fills 28 slots, and twenty-one entries, including that included binding, go to
 * HomeBaseBinding. Invalidation, execution and the pending check all pass through to the included
 * binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class RewardsBinding extends HomeBaseBinding {
   /**
    * Sized 28, one entry per binding slot. Only index 1 is filled, meaning the include sits inside
    * the view in slot 1.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
   public static final android.util.SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public RewardsBinding(View root, DataBindingComponent bindingComponent) {
      // Passing sIncludes makes mapBindings create a binding for the included layout and store it
      // in slot 2 instead of a bare view.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, viewIds));
   }

   private RewardsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (FrameLayout) bindings[13], (AppCompatTextView) bindings[21],
            (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[4], (TextView) bindings[9],
            (TextView) bindings[23], (ViewPager2) bindings[15], (ConstraintLayout) bindings[7],
            (LinearLayout) bindings[25], (ImageView) bindings[14], (ImageView) bindings[16],
            (FrameLayout) bindings[17], (ImageView) bindings[18], (FrameLayout) bindings[3],
            (TextView) bindings[26], (TextView) bindings[27], (LinearLayout) bindings[22],
            (TextView) bindings[24], (LinearLayout) bindings[12], (TitleWalletBinding) bindings[2],
            (TextView) bindings[6]);
      final ImageView ivCamp = (ImageView) bindings[19];
      final ImageView ivDailyRewards = (ImageView) bindings[5];
      final ImageView ivLimitedBonus = (ImageView) bindings[8];
      final ImageView ivLuckydraw = (ImageView) bindings[11];
      final ImageView tvCamp = (ImageView) bindings[20];

      ((LinearLayout) bindings[0]).setTag((Object)null);
      ((RelativeLayout) bindings[1]).setTag((Object)null);
      // Links the included binding to this one before invalidateAll runs. The included binding's
      // own rebind request is then forwarded here rather than scheduled separately.
      setContainedBinding(this.includedBinding);
      root.setTag(DataBindingTag.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Uses 2 rather than 1; any nonzero value makes hasPendingBindings report pending work.
         this.mDirtyFlags = 2L;
      }

      // Marks the included binding dirty as well, so the next executeBindings pass has work for
      // both.
      this.includedBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Clears this binding's flags first, then runs the included binding's own. This binding has
      // no variables of its own.
      executeBindingsOn(this.includedBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // The included binding is checked only when this binding's own flag is 0; either one being
      // dirty makes the result true.
      return this.includedBinding.hasPendingBindings();
   }

   static {
      // Index 1 names the view that holds the include. indexes gives the target slot 2 and
      // layoutIds gives the layout resource; the three arrays are read together by that index.
      sIncludes.layouts[1] = new String[]{"view_title_wallet"};
      sIncludes.indexes[1] = new int[]{2};
      sIncludes.layoutIds[1] = new int[]{R.layout.view_title_wallet};
      viewIds.put(R.id.barrage_container, 3);
      viewIds.put(R.id.cl_daily_rewards_container, 4);
      viewIds.put(R.id.iv_daily_rewards, 5);
      viewIds.put(R.id.tv_daily_rewards_gold, 6);
      viewIds.put(R.id.cl_limited_bonus_container, 7);
      viewIds.put(R.id.iv_limited_bonus, 8);
      viewIds.put(R.id.limited_bonus_counter, 9);
      viewIds.put(R.id.lucky_draw_container, 10);
      viewIds.put(R.id.iv_luckydraw, 11);
      viewIds.put(R.id.quiz_activity_container, 12);
      viewIds.put(R.id.quiz_previous_container, 13);
      viewIds.put(R.id.quiz_previous, 14);
      viewIds.put(R.id.limited_exam_pager, 15);
      viewIds.put(R.id.quiz_loading, 16);
      viewIds.put(R.id.quiz_next_container, 17);
      viewIds.put(R.id.quiz_next, 18);
      viewIds.put(R.id.iv_camp, 19);
      viewIds.put(R.id.tv_camp, 20);
      viewIds.put(R.id.camp_go, 21);
      viewIds.put(R.id.reward_container, 22);
      viewIds.put(R.id.quiz_reward_num, 23);
      viewIds.put(R.id.ranking, 24);
      viewIds.put(R.id.revival_container, 25);
      viewIds.put(R.id.reviving_num, 26);
      viewIds.put(R.id.invite, 27);
   }
}

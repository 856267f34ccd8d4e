/*
 * Binds the member-benefit screen. It holds a status view and title bar, a gold counter, a counter
 * text, and three offer rows (starter, exclusive, advance), each a container with a go view.
 * mapBindings fills twelve slots, and nine views go to LimitedBonusBinding. Root is tagged with
 * this binding before invalidateAll marks it pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.StatusView;
import com.taltevex.taltevex.widgets.AutoIncreaseNumberView;

import bindingtags.DataBindingTag;

public final class MemberBenefitBinding extends LimitedBonusBinding {
   public static final android.util.SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public MemberBenefitBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
   }

   private MemberBenefitBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // The base takes advance_container and advance_go (11, 10), counter (5), exclusive_container
      // and exclusive_go (9, 8), gold_num (4), starter_container and starter_go (7, 6), then
      // title_left_image (3). A reordered call still compiles wherever the types match.
      super(bindingComponent, root, (LinearLayout) bindings[11], (TextView) bindings[10], (TextView) bindings[5],
            (LinearLayout) bindings[9], (TextView) bindings[8], (AutoIncreaseNumberView) bindings[4],
            (LinearLayout) bindings[7], (TextView) bindings[6], (ImageView) bindings[3]);
      final RelativeLayout rlTitleContainer = (RelativeLayout) bindings[2];
      final StatusView statusView = (StatusView) bindings[1];
      final LinearLayout rootLayout = (LinearLayout) bindings[0];

      rootLayout.setTag((Object)null);
      root.setTag(DataBindingTag.dataBinding, this);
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

   /**
    * Reads the flag under the same lock that invalidateAll and executeBindings use to write it, so
    * a check from another thread sees a completed update.
    */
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
      viewIds.put(R.id.counter, 5);
      viewIds.put(R.id.starter_go, 6);
      viewIds.put(R.id.starter_container, 7);
      viewIds.put(R.id.exclusive_go, 8);
      viewIds.put(R.id.exclusive_container, 9);
      viewIds.put(R.id.advance_go, 10);
      viewIds.put(R.id.advance_container, 11);
   }
}

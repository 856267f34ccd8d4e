/*
 * Binds a three-level difficulty layout that has a tip, tank and go view for each of easy, normal
 * and hard, plus a title view. mapBindings fills eleven slots. The three go views and the
 * TitleView (slots 3, 7, 6, 10) are passed to CampInfoBinding, and the FrameLayout in slot 0
 * becomes container. The dirty flag starts at -1 from its initializer and is set to 1 by the
 * constructor's invalidateAll call, so a fresh binding always reports pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import bindingtags.DataBindingTag;

public final class DifficultyBinding extends CampInfoBinding {
   public static final android.util.SparseIntArray viewIds = new SparseIntArray();
   public final FrameLayout container;
   public long mDirtyFlags = -1L;

   public DifficultyBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
   }

   private DifficultyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Views are passed in easy, hard, normal order rather than slot order: slot 3 is easy_go, 7
      // is hard_go and 6 is normal_go. The title view in slot 10 comes last.
      super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6],
            (TitleView) bindings[10]);
      final ImageView easyTank = (ImageView) bindings[2];
      final ImageView easyTip = (ImageView) bindings[1];
      final ImageView hardTank = (ImageView) bindings[8];
      final ImageView hardTip = (ImageView) bindings[9];
      final ImageView normalTank = (ImageView) bindings[5];
      final ImageView normalTip = (ImageView) bindings[4];

      this.container = (FrameLayout) bindings[0];
      this.container.setTag((Object)null);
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

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   static {
      viewIds.put(R.id.easy_tip, 1);
      viewIds.put(R.id.easy_tank, 2);
      viewIds.put(R.id.easy_go, 3);
      viewIds.put(R.id.normal_tip, 4);
      viewIds.put(R.id.normal_tank, 5);
      viewIds.put(R.id.normal_go, 6);
      viewIds.put(R.id.hard_go, 7);
      viewIds.put(R.id.hard_tank, 8);
      viewIds.put(R.id.hard_tip, 9);
      viewIds.put(R.id.title_view, 10);
   }
}

/*
 * Binds the withdraw dialog: a FrameLayout root kept as container, a remain_usdc text, an amount
 * grid, a withdraw text and a top close image, five slots in all. The four non-root views go to
 * GridBaseBinding. This class keeps only the root and the flag that records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class WithdrawBinding2 extends GridBaseBinding {
   public static final android.util.SparseIntArray viewIds = new SparseIntArray();
   public final FrameLayout container;
   public long mDirtyFlags = -1L;

   public WithdrawBinding2(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
   }

   private WithdrawBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Base order is amount_grid (2), btn_top_close (4), remain_usdc (1), withdraw (3).
      super(bindingComponent, root, (GridView) bindings[2], (ImageView) bindings[4], (TextView) bindings[1],
            (TextView) bindings[3]);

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

   /**
    * True from construction until the first executeBindings, because the constructor's
    * invalidateAll sets the flag to 1.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   static {
      viewIds.put(R.id.remain_usdc, 1);
      viewIds.put(R.id.amount_grid, 2);
      viewIds.put(R.id.withdraw, 3);
      viewIds.put(R.id.btn_top_close, 4);
   }
}

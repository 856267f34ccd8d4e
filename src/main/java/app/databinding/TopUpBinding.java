/*
 * Binds the top-up screen: a ConstraintLayout root in slot 0, a ByRecyclerView list, an exchange
 * button, and a loading frame with its image, five slots in all. Every slot is handed to
 * ListBaseBinding2. Since no variables are bound, rebinding only toggles the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import me.jingbin.library.ByRecyclerView;

import bindingtags.DataBindingTag;

public final class TopUpBinding extends ListBaseBinding2 {
   public static final android.util.SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public TopUpBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
   }

   private TopUpBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Base order is exchange button (2), root (0), loading frame (3), loading image (4), list
      // (1).
      super(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[0],
            (FrameLayout) bindings[3], (ImageView) bindings[4], (ByRecyclerView) bindings[1]);

      this.list.setTag((Object)null);
      // Stores this binding under a keyed tag on root, so code holding only the view can fetch it
      // with getTag(DataBindingTag.dataBinding).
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
      viewIds.put(R.id.rv_topUp, 1);
      viewIds.put(R.id.btn_exchange, 2);
      viewIds.put(R.id.fl_loading_container, 3);
      viewIds.put(R.id.loading_img, 4);
   }
}

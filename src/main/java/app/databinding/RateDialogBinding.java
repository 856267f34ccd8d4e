/*
 * Binds the rating dialog. Six slots hold the FrameLayout root (0), a bg view, an image, a
 * rate_capacity text, an ok text and a close image. All six go to CardBaseBinding, so this class
 * adds only the id table and the single pending flag.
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

import bindingtags.DataBindingTag;

public final class RateDialogBinding extends CardBaseBinding {
   public static final android.util.SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts at -1, but the constructor's invalidateAll replaces it with 1 before construction
    * ends.
    */
   public long mDirtyFlags = -1L;

   public RateDialogBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
   }

   private RateDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Order is bg, root, close, image, ok, rate_capacity, that is slots 1, 0, 5, 2, 4, 3.
      super(root, (View) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[2],
            (TextView) bindings[4], (TextView) bindings[3], bindingComponent);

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
      viewIds.put(R.id.bg, 1);
      viewIds.put(R.id.image, 2);
      viewIds.put(R.id.rate_capacity, 3);
      viewIds.put(R.id.ok, 4);
      viewIds.put(R.id.close, 5);
   }
}

/*
 * Binds the dialog layout. mapBindings fills five slots; the FrameLayout root in slot 0 becomes
 * container, and the title, content, get_it and close views are cast from slots 1 to 4. Nothing is
 * bound from data, so invalidateAll sets the flag to 1 and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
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

public final class DialogBinding2 extends EmptyBaseBinding {
   public static final android.util.SparseIntArray viewIds = new SparseIntArray();
   public final FrameLayout container;
   public long mDirtyFlags = -1L;

   public DialogBinding2(View root, DataBindingComponent bindingComponent) {
      // The count 5 is one more than the highest slot, 4, in viewIds, so registering an id at slot
      // 5 would also require raising this count.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
   }

   private DialogBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(root, bindingComponent);
      final ImageView close = (ImageView) bindings[4];
      final TextView content = (TextView) bindings[2];
      final TextView getIt = (TextView) bindings[3];
      final TextView title = (TextView) bindings[1];

      this.container = (FrameLayout) bindings[0];
      // Clears the container's plain tag; the binding itself goes under a separate keyed tag on
      // root.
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
      // The layout's views must carry the exact ids of slots 1 and 2
      // to land in these slots.
      viewIds.put(R.id.title, 1);
      viewIds.put(R.id.content, 2);
      viewIds.put(com.taltevex.android.R.id.get_it, 3);
      viewIds.put(com.taltevex.android.R.id.close, 4);
   }
}

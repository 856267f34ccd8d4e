/*
 * Concrete binding for the alphabet row. mapBindings walks the inflated tree into four slots: slot
 * 0 is the root LinearLayout, and slots 1 to 3 are the ids registered in the static block. The
 * views are then passed to AlphabetItemBinding. With no variables bound, the dirty flag only
 * tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class CountryCodeBinding extends AlphabetItemBinding {
   public static final android.util.SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public CountryCodeBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
   }

   private CountryCodeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot 3 (R.id.code) goes to code and slot 2 (R.id.name) goes to name, following the base's
      // alphabet, code, name parameter order.
      super(root, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
            bindingComponent);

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
      viewIds.put(R.id.alphabet, 1);
      viewIds.put(R.id.name, 2);
      viewIds.put(R.id.code, 3);
   }
}

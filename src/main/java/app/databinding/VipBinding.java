/*
 * Binds a small VIP layout: a ConstraintLayout root, a btn_vip view and a tv_tag text in slots 0,
 * 1 and 2. The last two go to VipBaseBinding in slot order, and root only has its plain tag
 * cleared. The binding holds no data, so executeBindings just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class VipBinding extends VipBaseBinding {
   public static final android.util.SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public VipBinding(View root, DataBindingComponent bindingComponent) {
      // Three slots: the root plus the two ids in viewIds. If the layout lacks one of those ids,
      // its slot stays null and the cast passes null on to the base.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
   }

   private VipBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
      final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];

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

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   static {
      viewIds.put(R.id.btn_vip, 1);
      viewIds.put(R.id.tv_tag, 2);
   }
}

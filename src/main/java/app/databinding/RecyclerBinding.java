/*
 * Abstract binding that only stores a ByRecyclerView handed in by a subclass, with no observed
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
   public final ByRecyclerView recycler;

   public RecyclerBinding(Object bindingComponent, View root, ByRecyclerView recycler) {
      super(bindingComponent, root, 0);
      this.recycler = recycler;
   }
}

/*
 * Abstract binding base exposing one ByRecyclerView as a final field, set once in the constructor,
 * with no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class RecycleBinding2 extends ViewDataBinding {
  public final ByRecyclerView recycleView;

  public RecycleBinding2(Object _bindingComponent, View _root,
      ByRecyclerView recycleView) {
    super(_bindingComponent, _root, 0);
    this.recycleView = recycleView;
  }
}

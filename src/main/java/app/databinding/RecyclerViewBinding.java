/*
 * Abstract binding exposing one recycler view as a final field set by the constructor, with no
 * observable fields registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

  public final ByRecyclerView recyclerView;

  public RecyclerViewBinding(Object _bindingComponent, View _root,
      ByRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}

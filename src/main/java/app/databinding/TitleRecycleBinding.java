/*
 * Abstract binding base that holds a ByRecyclerView and a TitleView as final fields set once in
 * the constructor, with the binding component and root view passed first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

import me.jingbin.library.ByRecyclerView;

public abstract class TitleRecycleBinding extends ViewDataBinding {
  public final ByRecyclerView recycleView;

  public final TitleView titleView;

  public TitleRecycleBinding(Object _bindingComponent, View _root,
      ByRecyclerView recycleView, TitleView titleView) {
    super(_bindingComponent, _root, 0);
    this.recycleView = recycleView;
    this.titleView = titleView;
  }
}

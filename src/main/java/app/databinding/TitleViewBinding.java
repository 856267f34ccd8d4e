/*
 * Abstract binding holding one TitleView, set once in the constructor, which passes zero
 * observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

public abstract class TitleViewBinding extends ViewDataBinding {

  public final TitleView titleView;

  public TitleViewBinding(Object _bindingComponent, View _root, TitleView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}

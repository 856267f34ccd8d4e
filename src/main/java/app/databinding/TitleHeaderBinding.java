/*
 * Abstract binding holding one TitleView. Its constructor takes the root first and the binding
 * component last, and it registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

public abstract class TitleHeaderBinding extends ViewDataBinding {

  public final TitleView titleView;

  public TitleHeaderBinding(View _root, TitleView titleView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}

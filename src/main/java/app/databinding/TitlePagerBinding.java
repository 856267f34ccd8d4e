/*
 * Abstract binding base holding a RadioGroup, a ViewPager2 and a TitleView as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.foundation.widgets.title.TitleView;

public abstract class TitlePagerBinding extends ViewDataBinding {
  public final RadioGroup tabGroup;

  public final TitleView titleView;

  public final ViewPager2 viewPager;

  /**
   * The root comes first and the binding component last, unlike TabPagerBinding, so callers must
   * follow this order.
   */
  public TitlePagerBinding(View _root, RadioGroup tabGroup, ViewPager2 viewPager,
      TitleView titleView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.tabGroup = tabGroup;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}

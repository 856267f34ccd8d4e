/*
 * Abstract binding base holding the ImageView closeButton, the root ConstraintLayout, a RadioGroup
 * and a ViewPager2 as final fields, which subclasses pass after the binding component and root
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final ConstraintLayout rootLayout;

  public final RadioGroup tabGroup;

  public final ViewPager2 viewPager;

  public TabPagerBinding(Object _bindingComponent, View _root,
      ImageView closeButton, ConstraintLayout rootLayout, RadioGroup tabGroup,
      ViewPager2 viewPager) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
  }
}

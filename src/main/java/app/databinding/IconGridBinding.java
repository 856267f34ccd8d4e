/*
 * Keeps ten final view references: a LinearLayout, a FrameLayout, four ImageViews and four
 * TextViews. A subclass of this abstract binding supplies them. Each field is written once, in the
 * constructor, so the view set is fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes the views of a layout through fields.
 */
public abstract class IconGridBinding extends ViewDataBinding {

  public final LinearLayout linearLayout;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final TextView textView;

  public final FrameLayout frameLayout;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * Hands ViewDataBinding zero observable fields and stores each argument as given; passing views
   * in a different order would swap same-typed fields, such as imageView and imageView2, without
   * any error.
   */
  @SuppressWarnings({"unchecked", "RedundantCast"})
  public IconGridBinding(Object bindingComponent, View root,
      LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView,
      FrameLayout frameLayout, TextView textView2, TextView textView3, TextView textView4) {
    super(bindingComponent, root, 0);
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView = textView;
    this.frameLayout = frameLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}

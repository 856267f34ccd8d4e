/*
 * Holds ten final view references (LinearLayouts, ImageViews, TextViews and a FrameLayout) that an
 * abstract binding exposes to its subclasses and callers. The constructor is the only writer: it
 * forwards the component and root to ViewDataBinding and copies each view argument to its
 * same-named field.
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
public abstract class IconActionBinding extends ViewDataBinding {

  public final LinearLayout linearLayout;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final TextView textView;

  public final ImageView imageView4;

  public final FrameLayout frameLayout;

  public final TextView textView2;

  public final TextView textView3;

  public final LinearLayout linearLayout2;

  /**
   * The 0 given to ViewDataBinding means no observable fields; the four ImageViews are kept in
   * parameter order, imageView through imageView4.
   */
  @SuppressWarnings({"unchecked", "RedundantCast"})
  public IconActionBinding(Object bindingComponent, View root,
      LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, ImageView imageView4,
      FrameLayout frameLayout, TextView textView2, TextView textView3, LinearLayout linearLayout2) {
    super(bindingComponent, root, 0);
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.imageView4 = imageView4;
    this.frameLayout = frameLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout2 = linearLayout2;
  }
}

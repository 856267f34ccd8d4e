/*
 * Holds twenty final view references for one layout: a FrameLayout, three LinearLayouts, three
 * ImageViews, an UnderlineTextView and twelve TextViews. The constructor fills them in the order
 * of its parameters. Being abstract, the class is only built through a subclass that supplies the
 * views. Nothing here reads or changes them afterwards, so callers work with the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.taltevex.widgets.UnderlineTextView;

/**
 * Base binding that exposes the views of a layout through fields.
 */
public abstract class ExchangeStepsBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final LinearLayout linearLayout2;

  /**
   * Typed as UnderlineTextView rather than TextView, so the subclass must pass that widget for
   * this slot.
   */
  public final UnderlineTextView underlineTextView;

  public final TextView textView5;

  public final LinearLayout linearLayout3;

  public final TextView textView6;

  public final TextView textView7;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  /**
   * Passes 0 as the count of observable local fields, so ViewDataBinding registers no property
   * listeners; each argument is copied to the field of the same name, with no null checks.
   */
  @SuppressWarnings({"unchecked", "RedundantCast"})
  public ExchangeStepsBinding(Object bindingComponent, View root,
      FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4,
      LinearLayout linearLayout2, UnderlineTextView underlineTextView, TextView textView5, LinearLayout linearLayout3, TextView textView6, TextView textView7,
      ImageView imageView2, ImageView imageView3, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
    super(bindingComponent, root, 0);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.linearLayout2 = linearLayout2;
    this.underlineTextView = underlineTextView;
    this.textView5 = textView5;
    this.linearLayout3 = linearLayout3;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }
}

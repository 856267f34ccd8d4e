/*
 * Holds one ImageView and one TextView for an abstract binding, both set once by its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes the views of a layout through fields.
 */
public abstract class IconLabelBinding2 extends ViewDataBinding {

  public final TextView textView;

  public final ImageView imageView;

  /**
   * Takes the component last but hands it first to ViewDataBinding, with zero observable fields.
   */
  @SuppressWarnings({"unchecked", "RedundantCast"})
  public IconLabelBinding2(View root,
      ImageView imageView, TextView textView, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.textView = textView;
    this.imageView = imageView;
  }
}

/*
 * Holds a LinearLayout and a TextView for an abstract binding; both are final and set only by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes the views of a layout through fields.
 */
public abstract class SimpleTextBinding extends ViewDataBinding {

  public final LinearLayout linearLayout;

  public final TextView textView;

  /**
   * Zero tells ViewDataBinding there are no observable fields.
   */
  @SuppressWarnings({"unchecked", "RedundantCast"})
  public SimpleTextBinding(Object bindingComponent, View root,
      LinearLayout linearLayout, TextView textView) {
    super(bindingComponent, root, 0);
    this.linearLayout = linearLayout;
    this.textView = textView;
  }
}

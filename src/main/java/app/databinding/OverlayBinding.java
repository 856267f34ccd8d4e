/*
 * Abstract binding base holding an overlay View, a FrameLayout, an ImageView and two TextViews as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final ImageView imageView;

  public final TextView messageText;

  public final View overlay;

  public final TextView titleText;

  /**
   * The root comes first and the binding component last; messageText and titleText share a type,
   * so swapping them still compiles.
   */
  public OverlayBinding(View _root, View overlay, FrameLayout frame, ImageView imageView,
      TextView messageText, TextView titleText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.overlay = overlay;
    this.imageView = imageView;
    this.frame = frame;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}

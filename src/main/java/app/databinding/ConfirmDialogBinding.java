/*
 * Abstract holder for a confirm dialog's cancel and confirm texts, close icon and root
 * FrameLayout, each set once by the constructor. It passes 0 to the base class, so no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

  public final TextView cancel;

  public final ImageView close;

  public final TextView confirm;

  public final FrameLayout rootLayout;

  public ConfirmDialogBinding(Object _bindingComponent, View _root, TextView cancel,
      ImageView close, TextView confirm, FrameLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.rootLayout = rootLayout;
  }
}

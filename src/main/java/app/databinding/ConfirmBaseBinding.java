/*
 * Abstract holder that keeps three views as public final fields for a subclass to fill from its
 * own view mapping.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBaseBinding extends ViewDataBinding {


  public final TextView accountText;

  public final ImageView closeIcon;

  public final TextView confirmText;


  /**
   * Both TextView arguments share a type, so a subclass that swaps the account and confirm views
   * still compiles.
   */
  public ConfirmBaseBinding(View _root,ImageView closeIcon,TextView accountText, TextView confirmText,
      Object bindingComponent) {
    super(bindingComponent, _root, 0);
    this.accountText = accountText;
    this.closeIcon = closeIcon;
    this.confirmText = confirmText;

  }
}

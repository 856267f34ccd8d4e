/*
 * Abstract holder of four views as public final fields, filled by a subclass from its mapped
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
  public final TextView btnCloseText;

  public final TextView btnOkText;

  public final ImageView btnTopCloseIcon;

  public final TextView contentText;

  /**
   * Three TextView parameters sit side by side, so only their position, not their type, keeps them
   * apart.
   */
  public DialogBaseBinding(Object _bindingComponent, View _root, TextView btnCloseText,
      TextView btnOkText, ImageView btnTopCloseIcon, TextView contentText) {
    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.btnCloseText = btnCloseText;
    this.btnOkText = btnOkText;
    this.btnTopCloseIcon = btnTopCloseIcon;
    this.contentText = contentText;
  }

}

package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Base binding that exposes the views of a layout through fields.
 */
public abstract class EditFormBinding extends ViewDataBinding {

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TitleView titleView;

  /**
   * One of two EditText fields. Which input it holds depends on the subclass's argument order.
   */
  public final EditText editText;

  public final TextView textView5;

  public final ImageView imageView;

  public final TextView textView6;

  public final TextView textView7;

  public final EditText editText2;

  /**
   * Stores the thirteen views unchanged, in parameter order. Two LinearLayouts, six TextViews and
   * two EditTexts share types, so a subclass passing them in the wrong order still compiles.
   */
  @SuppressWarnings({"unchecked", "RedundantCast"})
  public EditFormBinding(Object bindingComponent, View root,
      LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4,
      TitleView titleView, EditText editText, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, EditText editText2) {
    // 0 local fields: no observable data is tracked by this binding.
    super(bindingComponent, root, 0);
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleView = titleView;
    this.editText = editText;
    this.textView5 = textView5;
    this.imageView = imageView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.editText2 = editText2;
  }
}

/*
 * Holds thirteen view references: two LinearLayouts, a TitleView, two EditTexts, an ImageView and
 * seven TextViews. Each is final and set once by the constructor. Because the class is abstract, a
 * concrete subclass must supply every view. Nothing here reads or changes the views afterwards, so
 * callers use the fields directly.
 */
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

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView label2;

  public final TextView textView1;

  public final TextView label3;

  public final TextView label4;

  public final TitleView titleView;

  public final EditText inputField;

  public final TextView hintText;

  public final ImageView iconView;

  public final TextView tokenNameText;

  public final TextView textView2;

  public final EditText secondInput;

  /**
   * The trailing 0 tells ViewDataBinding there are no observable fields to watch; arguments are
   * stored unchanged, so a null view stays null in its field.
   */
  @SuppressWarnings({"unchecked", "RedundantCast"})
  public EditFormBinding(Object bindingComponent, View root,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView label2, TextView textView1, TextView label3, TextView label4,
      TitleView titleView, EditText inputField, TextView hintText, ImageView iconView, TextView tokenNameText, TextView textView2, EditText secondInput) {
    super(bindingComponent, root, 0);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.label2 = label2;
    this.textView1 = textView1;
    this.label3 = label3;
    this.label4 = label4;
    this.titleView = titleView;
    this.inputField = inputField;
    this.hintText = hintText;
    this.iconView = iconView;
    this.tokenNameText = tokenNameText;
    this.textView2 = textView2;
    this.secondInput = secondInput;
  }
}

/*
 * Abstract holder of nine form views, among them two EditTexts, a RadioGroup and a code picker
 * container, kept as public final fields for a subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WithdrawBaseBinding2 extends ViewDataBinding {
  public final ImageView closeButton;

  public final TextView countryCodeText;

  public final ImageView howToFindIcon;

  public final TextView linkWithdrawText;

  public final LinearLayout pickCodeContainer;

  public final TextView registerButton;

  public final EditText uidEdit;

  public final EditText withdrawEdit;

  public final RadioGroup withdrawRadioGroup;

  /**
   * The two EditTexts come as uidEdit then withdrawEdit, and four TextViews and two ImageViews
   * also share types, so only argument position keeps each view on the right field.
   */
  public WithdrawBaseBinding2(Object _bindingComponent, View _root, ImageView closeButton,
      TextView countryCodeText, ImageView howToFindIcon, TextView linkWithdrawText,
      LinearLayout pickCodeContainer, TextView registerButton, EditText uidEdit,
      EditText withdrawEdit, RadioGroup withdrawRadioGroup) {
    // 0 means no observable fields are tracked for this binding.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.countryCodeText = countryCodeText;
    this.howToFindIcon = howToFindIcon;
    this.linkWithdrawText = linkWithdrawText;
    this.pickCodeContainer = pickCodeContainer;
    this.registerButton = registerButton;
    this.uidEdit = uidEdit;
    this.withdrawEdit = withdrawEdit;
    this.withdrawRadioGroup = withdrawRadioGroup;
  }
}

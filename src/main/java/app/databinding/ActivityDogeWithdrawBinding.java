/*
 * Holds the views of the withdraw layout as final fields filled once by the constructor, so screen
 * code can read the inputs and show or hide sections directly. The 0 passed up means the layout
 * watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.taltevex.widgets.UnderlineTextView;

/**
 * Views of activity_doge_withdraw.
 */
public abstract class ActivityDogeWithdrawBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final LinearLayout contentView;
    public final TextView uidPrefixText;
    public final TextView balanceText;
    public final ImageView howToFind;
    public final TextView linkWithdrawButton;
    public final ImageView loadingView;
    public final LinearLayout phonePrefixLayout;
    /**
     * registerSection is a single text view (UnderlineTextView), while bindSection is a
     * LinearLayout container.
     */
    public final UnderlineTextView registerSection;
    public final TextView registerButton;
    public final LinearLayout bindSection;
    public final TextView tipsText;
    public final LinearLayout supportContainer;
    /**
     * uidInput and accountInput are the two free-text fields; accountTypeGroup holds the radio
     * choice that goes with accountInput.
     */
    public final EditText uidInput;
    public final EditText accountInput;
    public final RadioGroup accountTypeGroup;

    /**
     * Arguments are assigned strictly in declared order. Many share a type, such as the two
     * EditTexts, several TextViews and several LinearLayouts. A caller that swaps two of the same
     * type still compiles but binds the wrong view.
     */
    public ActivityDogeWithdrawBinding(
            Object bindingComponent, View root, ImageView closeButton, LinearLayout contentView,
            TextView uidPrefixText, TextView balanceText, ImageView howToFind, TextView linkWithdrawButton,
            ImageView loadingView, LinearLayout phonePrefixLayout, UnderlineTextView registerSection,
            TextView registerButton, LinearLayout bindSection, TextView tipsText,
            LinearLayout supportContainer, EditText uidInput, EditText accountInput,
            RadioGroup accountTypeGroup) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.contentView = contentView;
        this.uidPrefixText = uidPrefixText;
        this.balanceText = balanceText;
        this.howToFind = howToFind;
        this.linkWithdrawButton = linkWithdrawButton;
        this.loadingView = loadingView;
        this.phonePrefixLayout = phonePrefixLayout;
        this.registerSection = registerSection;
        this.registerButton = registerButton;
        this.bindSection = bindSection;
        this.tipsText = tipsText;
        this.supportContainer = supportContainer;
        this.uidInput = uidInput;
        this.accountInput = accountInput;
        this.accountTypeGroup = accountTypeGroup;
    }
}

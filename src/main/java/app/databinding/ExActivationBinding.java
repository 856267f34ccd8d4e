/*
 * Holds every view of the exchange activation screen as a final field. The views cover its loading
 * and content areas, the link panel with country code, UID and tutorial, the register entry, a
 * balance card, the task section with its list and date range, and a withdraw panel with account
 * input and radio choice. A concrete subclass passes them in and does the rebinding.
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
 * Views of activity_exchange_activation.
 */
public abstract class ExActivationBinding extends ViewDataBinding {

    /**
     * The close control and the LinearLayout that holds the rest of the content.
     */
    public final ImageView closeButton;
    public final LinearLayout contentView;
    /**
     * The country code text and the phone prefix layout around it.
     */
    public final TextView countryCodeText;
    /**
     * The how-to-find button, the tutorial section and its inner container.
     */
    public final ImageView howToFindButton;
    public final LinearLayout tutorialSection;
    public final LinearLayout tutorialContainer;
    /**
     * The button that links an account. It sits in linkPanel further down.
     */
    public final TextView linkNowButton;
    /**
     * An ImageView used as the loading indicator, not a ProgressBar.
     */
    public final ImageView loadingView;
    public final LinearLayout phonePrefixLayout;
    /**
     * registerPanel is an UnderlineTextView even though its name says panel. registerEntry is the
     * LinearLayout entry.
     */
    public final UnderlineTextView registerPanel;
    public final TextView registerButton;
    public final LinearLayout linkPanel;
    public final LinearLayout registerEntry;
    /**
     * Balance text and card image, plus a rules button for rewards.
     */
    public final TextView balanceText;
    public final ImageView balanceCard;
    public final ImageView rewardsRulesButton;
    /**
     * The task section holds an emptyView text, a go button, a container for items, its own rules
     * button and a date range text.
     */
    public final LinearLayout taskSection;
    public final TextView emptyView;
    public final TextView taskGoButton;
    public final LinearLayout taskItemsContainer;
    public final ImageView taskRulesButton;
    public final TextView dateRangeText;
    public final UnderlineTextView tradeNowButton;
    /**
     * uidInput and accountInput are both EditText, so code must pick the right one by field.
     */
    public final EditText uidInput;
    /**
     * The withdraw panel with its button and the radio group for the choice.
     */
    public final LinearLayout withdrawPanel;
    public final TextView withdrawButton;
    public final EditText accountInput;
    public final RadioGroup radioGroup;

    /**
     * There are 28 positional arguments, with several ImageView, LinearLayout, TextView and
     * EditText runs. A swapped pair of the same type compiles but silently binds the wrong view,
     * so keep the field order.
     */
    public ExActivationBinding(
            Object bindingComponent, View root, ImageView closeButton, LinearLayout contentView,
            TextView countryCodeText, ImageView howToFindButton, LinearLayout tutorialSection,
            LinearLayout tutorialContainer, TextView linkNowButton, ImageView loadingView,
            LinearLayout phonePrefixLayout, UnderlineTextView registerPanel, TextView registerButton,
            LinearLayout linkPanel, LinearLayout registerEntry, TextView balanceText, ImageView balanceCard,
            ImageView rewardsRulesButton, LinearLayout taskSection, TextView emptyView,
            TextView taskGoButton, LinearLayout taskItemsContainer, ImageView taskRulesButton,
            TextView dateRangeText, UnderlineTextView tradeNowButton, EditText uidInput,
            LinearLayout withdrawPanel, TextView withdrawButton, EditText accountInput, RadioGroup radioGroup) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.contentView = contentView;
        this.countryCodeText = countryCodeText;
        this.howToFindButton = howToFindButton;
        this.tutorialSection = tutorialSection;
        this.tutorialContainer = tutorialContainer;
        this.linkNowButton = linkNowButton;
        this.loadingView = loadingView;
        this.phonePrefixLayout = phonePrefixLayout;
        this.registerPanel = registerPanel;
        this.registerButton = registerButton;
        this.linkPanel = linkPanel;
        this.registerEntry = registerEntry;
        this.balanceText = balanceText;
        this.balanceCard = balanceCard;
        this.rewardsRulesButton = rewardsRulesButton;
        this.taskSection = taskSection;
        this.emptyView = emptyView;
        this.taskGoButton = taskGoButton;
        this.taskItemsContainer = taskItemsContainer;
        this.taskRulesButton = taskRulesButton;
        this.dateRangeText = dateRangeText;
        this.tradeNowButton = tradeNowButton;
        this.uidInput = uidInput;
        this.withdrawPanel = withdrawPanel;
        this.withdrawButton = withdrawButton;
        this.accountInput = accountInput;
        this.radioGroup = radioGroup;
    }
}

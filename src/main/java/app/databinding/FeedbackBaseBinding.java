/*
 * Holds the feedback form's email and content inputs, a send button, an email text and the title
 * bar.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Views of activity_contact_us (the feedback form).
 */
public abstract class FeedbackBaseBinding extends ViewDataBinding {

    /**
     * emailInput is the EditText the user types into. emailView is a separate TextView, so reading
     * text from the wrong one gives a different value.
     */
    public final EditText emailInput;
    public final EditText contentInput;
    public final TextView sendButton;
    public final TextView emailView;
    public final TitleView titleView;

    public FeedbackBaseBinding(
            Object bindingComponent, View root, EditText emailInput, EditText contentInput,
            TextView sendButton, TextView emailView, TitleView titleView) {
        super(bindingComponent, root, 0);
        this.emailInput = emailInput;
        this.contentInput = contentInput;
        this.sendButton = sendButton;
        this.emailView = emailView;
        this.titleView = titleView;
    }
}

/*
 * Holds the login screen's bound views: the sign-in row and the two legal-text labels. The
 * generated subclass hands them in once through the constructor, and each stays in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_login.
 */
public abstract class LoginBaseBinding extends ViewDataBinding {

    public final LinearLayout loginGoogle;
    public final TextView privacy;
    public final TextView terms;

    public LoginBaseBinding(
            Object bindingComponent, View root, LinearLayout loginGoogle, TextView privacy, TextView terms) {
        super(bindingComponent, root, 0);
        this.loginGoogle = loginGoogle;
        this.privacy = privacy;
        this.terms = terms;
    }
}

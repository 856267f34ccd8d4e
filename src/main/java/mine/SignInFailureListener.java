package mine;

import com.google.android.gms.tasks.OnFailureListener;
import com.taltevex.android.R;

import app.base.BaseActivity;
import app.dialog.DialogManager;

/**
 * One Tap sign-in could not start (no Google account, cancelled, no service): the loading dialog
 * closes and the login-failed message shows.
 */
public final class SignInFailureListener implements OnFailureListener {
    public final BaseActivity activity;

    public SignInFailureListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        DialogManager.dismissCurrent();
        activity.showMessage(activity.getString(R.string.s_login_failed));
    }
}

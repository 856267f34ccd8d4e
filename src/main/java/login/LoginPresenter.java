package login;

import app.base.BasePresenter;

/**
 * Presenter of the sign-in screen; the login request itself is sent by the sign-in completion
 * (TaskRunnable type 25) and answered through LoginObserver.
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView view) {
        super(view);
    }
}

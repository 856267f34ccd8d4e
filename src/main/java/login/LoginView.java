package login;

import com.taltevex.taltevex.model.http.resp.LoginResp;

import app.base.LifecycleView;

/**
 * The sign-in screen as its presenter sees it: told when the login request has ended.
 */
public interface LoginView extends LifecycleView {
    void onLoginFinished(boolean success, String msg, LoginResp data);
}

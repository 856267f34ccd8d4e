package login;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.LoginResp;

import account.session.AppComponent;

/**
 * Answer of POST v1/user/login: keeps the session (token and account) before the screen moves on,
 * so the next request already carries the token.
 */
public final class LoginObserver extends BaseObserver<LoginResp> {
    public final LoginPresenter presenter;

    public LoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(LoginResp data) {
        AppComponent.Holder.INSTANCE.setToken(data.token);
        AppComponent.Holder.INSTANCE.setUserInfo(data.user);
        presenter.view.onLoginFinished(true, "", data);
    }

    @Override
    public final void onFailure(int code, String message) {
        presenter.view.onLoginFinished(false, message, null);
    }
}

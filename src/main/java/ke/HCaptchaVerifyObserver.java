/*
 * Forwards the server's hCaptcha verification result to OkxConfirmPresenter's view. Success passes
 * an empty message and the response; failure passes the message and null, dropping the error code.
 */
package ke;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.RespVerifyHCaptcha;

public final class HCaptchaVerifyObserver extends BaseObserver<RespVerifyHCaptcha> {
    public final OkxConfirmPresenter presenter;

    public HCaptchaVerifyObserver(OkxConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(RespVerifyHCaptcha data) {
        presenter.view.onHCaptchaVerified(true, "", data);
    }

    @Override
    public final void onFailure(int err, String msg) {
        presenter.view.onHCaptchaVerified(false, msg, null);
    }
}

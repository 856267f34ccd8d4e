/*
 * Passes an hCaptcha verification result to the presenter's view. A failure carries the error
 * message and a null response; a success carries an empty message and the response.
 */
package app.withdraw.listener;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.RespVerifyHCaptcha;

public final class CaptchaVerifyObserver extends BaseObserver<RespVerifyHCaptcha> {
    public final WithdrawPresenter presenter;
    public CaptchaVerifyObserver(final WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int code, String msg) {
        presenter.view.showHCaptchaResult(false, msg, null);
    }

    @Override
    public final void onResult(final RespVerifyHCaptcha resp) {
        presenter.view.showHCaptchaResult(true, "", resp);
    }
}

/*
 * Callbacks for the confirm screen. Failing results pass null data, and onBindResult receives
 * error code 0 with an empty message on success.
 */
package ke;

import com.taltevex.taltevex.model.http.resp.RespVerifyHCaptcha;

import app.base.LifecycleView;

import java.util.List;

public interface OkxConfirmView extends LifecycleView {
    void showWithdrawItems(List data, boolean loaded);
    void onHCaptchaVerified(boolean success, String message, RespVerifyHCaptcha data);
    void onBindResult(String exchangeName, int err, String msg, boolean success);
}

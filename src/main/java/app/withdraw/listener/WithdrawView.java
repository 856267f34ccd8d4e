/*
 * View contract that the withdraw observers report to, one method per request outcome. Each method
 * takes a success flag plus a message or response, left null or empty where there is nothing to
 * pass.
 */
package app.withdraw.listener;

import com.taltevex.taltevex.model.http.resp.GetDogeResp;
import com.taltevex.taltevex.model.http.resp.RespVerifyHCaptcha;

import app.base.LifecycleView;

public interface WithdrawView extends LifecycleView {

    void showDogeInfo(boolean success, GetDogeResp resp);

    void showBindResult(String toastText, String address, boolean success);

    void showHCaptchaResult(boolean success, String msg, RespVerifyHCaptcha resp);

    void showSubmitResult(boolean success, String msg);

}

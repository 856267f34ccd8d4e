/*
 * hCaptcha failure listener that logs the exception's message and status code under the "hCaptcha"
 * tag. It then shows the activity's fixed verify-failed string, so the exception details reach
 * only the log.
 */
package app.withdraw.listener;

import android.util.Log;

import com.hcaptcha.sdk.HCaptchaException;
import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.luckydraw.doge.DogeWithdrawActivity;

import com.hcaptcha.sdk.tasks.OnFailureListener;

public final class HCaptchaFailureCallback implements OnFailureListener {
    public final DogeWithdrawActivity activity;

    public HCaptchaFailureCallback(final DogeWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(final HCaptchaException exception) {
        Log.d("hCaptcha", "hCaptcha failed: " + exception.getMessage() + "(" + exception.getStatusCode() + ")");
        activity.showMessage(activity.getString(R.string.s_hcaptcha_verify_failed));
    }
}

/*
 * Handles a failed hCaptcha challenge on OkxConfirmActivity by logging it and showing a message.
 */
package ke;

import android.util.Log;

import com.hcaptcha.sdk.HCaptchaException;
import com.taltevex.android.R;
import com.hcaptcha.sdk.tasks.OnFailureListener;
import com.taltevex.taltevex.mvp.wallet.swap.OkxConfirmActivity;


public final class HCaptchaFailureCallback implements OnFailureListener {
    public final OkxConfirmActivity activity;

    public HCaptchaFailureCallback(OkxConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(HCaptchaException e) {
        // The exception's message and status code only reach the debug log; the user sees a fixed
        // localized failure text.
        Log.d("hCaptcha", "hCaptcha failed: " + e.getMessage() + "(" + e.getStatusCode() + ")");
        activity.showMessage(activity.getString(R.string.s_hcaptcha_verify_failed));
    }
}

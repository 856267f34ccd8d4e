/*
 * Open listener for the hCaptcha challenge that only writes a debug log line when it becomes
 * visible.
 */
package app.withdraw.listener;

import android.util.Log;

import com.hcaptcha.sdk.tasks.OnOpenListener;

public final class HCaptchaVisibleCallback implements OnOpenListener {
    @Override
    public final void onOpen() {
        final String TAG = "hCaptcha";
        Log.d(TAG, "hCaptcha is now visible.");
    }
}

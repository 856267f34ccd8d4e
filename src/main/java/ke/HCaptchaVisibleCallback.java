/*
 * Logs a debug line when the hCaptcha challenge becomes visible; nothing more.
 */
package ke;

import com.hcaptcha.sdk.tasks.OnOpenListener;

public final class HCaptchaVisibleCallback implements OnOpenListener {
    @Override
    public final void onOpen() {
        android.util.Log.d("hCaptcha", "hCaptcha is now visible.");
    }
}

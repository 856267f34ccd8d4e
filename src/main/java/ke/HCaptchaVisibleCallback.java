package ke;

import ua.VisibleCallback;

/**
 * Only logs that the hCaptcha challenge became visible.
 */
public final class HCaptchaVisibleCallback implements VisibleCallback {
    @Override
    public final void onVisible() {
        android.util.Log.d("hCaptcha", "hCaptcha is now visible.");
    }
}

package linkbingx;

import app.base.LifecycleView;

/**
 * View of the BingX link screens. On success extra is the phone number or e-mail that was linked,
 * phoneCountry is empty for an e-mail, and bingxUid is the UID sent; on failure message holds the
 * server's text.
 */
public interface LinkBingxView extends LifecycleView {
    void onBindResult(boolean success, String message, String extra, String phoneCountry, String bingxUid);
}

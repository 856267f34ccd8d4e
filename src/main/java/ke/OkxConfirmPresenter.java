/*
 * Holds the OkxConfirmView that observers and hCaptcha callbacks report through.
 */
package ke;

import app.base.BasePresenter;

public final class OkxConfirmPresenter extends BasePresenter<OkxConfirmView> {

    public OkxConfirmPresenter(OkxConfirmView view) {
        super(view);
    }
}

package luckydraw;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.PostLuckyDrawResp;

import app.dialog.DialogManager;

/**
 * Hands a spin's result (POST v2/spin) to the screen, with the error code on failure, after
 * closing the loading dialog the spin click opened.
 */
public final class DrawObserver extends BaseObserver<PostLuckyDrawResp> {
    public final LuckyDrawPresenter presenter;

    public DrawObserver(LuckyDrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(PostLuckyDrawResp data) {
        DialogManager.dismissCurrent();
        presenter.view.onDrawResult(true, 200, "", data);
    }

    @Override
    public final void onFailure(int code, String message) {
        DialogManager.dismissCurrent();
        presenter.view.onDrawResult(false, code, message, null);
    }
}

/*
 * Passes the outcome of a network call to the presenter's view. A failure shows the lucky draw as
 * failed with a null response. A result is cast to GetLuckyDrawResp and shown as a success.
 */
package app.airdrop;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetLuckyDrawResp;

public final class LuckyDrawObserver extends BaseObserver {

    public final LuckyDrawPresenter presenter;

    public LuckyDrawObserver(LuckyDrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        presenter.view.showLuckyDraw(false, null);
    }

    @Override
    public final void onResult(Object data) {
        GetLuckyDrawResp resp = (GetLuckyDrawResp) data;
        presenter.view.showLuckyDraw(true, resp);
    }
}

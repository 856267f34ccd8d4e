/*
 * Passes the result of loading the lucky-draw wheel to the screen through the presenter's view,
 * once per answer.
 */
package luckydraw;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetLuckyDrawResp;

/**
 * Hands the lucky-draw wheel (GET v2/spin) to the screen.
 */
public final class LuckyDrawObserver extends BaseObserver<GetLuckyDrawResp> {
    public final LuckyDrawPresenter presenter;

    public LuckyDrawObserver(LuckyDrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(GetLuckyDrawResp data) {
        presenter.view.onDrawDataLoaded(true, "", data);
    }

    @Override
    public final void onFailure(int code, String message) {
        // On failure the server's message goes on and the wheel data is null; the code is dropped.
        presenter.view.onDrawDataLoaded(false, message, null);
    }
}

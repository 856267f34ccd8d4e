/*
 * Delivers a lucky draw response to ExchangePresenter's view through onLuckyDrawLoaded. On failure
 * both the error code and message are dropped, leaving false with null data.
 */
package ke;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetLuckyDrawResp;

public final class LuckyDrawObserver extends BaseObserver<GetLuckyDrawResp> {
    public final ExchangePresenter presenter;

    public LuckyDrawObserver(ExchangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(GetLuckyDrawResp data) {
        presenter.view.onLuckyDrawLoaded(true, data);
    }

    @Override
    public final void onFailure(int err, String msg) {
        presenter.view.onLuckyDrawLoaded(false, null);
    }
}

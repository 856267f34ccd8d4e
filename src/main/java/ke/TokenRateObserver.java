/*
 * Delivers a token rate response to ExchangePresenter's view through onTokenRateLoaded. Success
 * passes an empty error string with the data; failure passes the message and null, dropping the
 * error code.
 */
package ke;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.TokenRateResp;

public final class TokenRateObserver extends BaseObserver<TokenRateResp> {
    public final ExchangePresenter presenter;

    public TokenRateObserver(ExchangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(TokenRateResp data) {
        presenter.view.onTokenRateLoaded(true, "", data);
    }

    @Override
    public final void onFailure(int err, String msg) {
        presenter.view.onTokenRateLoaded(false, msg, null);
    }
}

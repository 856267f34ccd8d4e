/*
 * Passes the withdraw options from a WithdrawResp to OkxConfirmPresenter's view. Failure passes a
 * null list with loaded false, dropping the error code and message.
 */
package ke;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.WithdrawResp;

public final class WithdrawObserver extends BaseObserver<WithdrawResp> {
    public final OkxConfirmPresenter presenter;

    public WithdrawObserver(OkxConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(WithdrawResp data) {
        presenter.view.showWithdrawItems(data.items, true);
    }

    @Override
    public final void onFailure(int err, String msg) {
        presenter.view.showWithdrawItems(null, false);
    }
}

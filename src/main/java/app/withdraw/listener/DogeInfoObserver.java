/*
 * Reports the outcome of a GetDogeResp request to the presenter's view; a failure gives false with
 * a null response and ignores the code and message.
 */
package app.withdraw.listener;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetDogeResp;

public final class DogeInfoObserver extends BaseObserver<GetDogeResp> {
    public final WithdrawPresenter presenter;

    public DogeInfoObserver(final WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int code, String msg) {
        presenter.view.showDogeInfo(false, null);
    }

    @Override
    public final void onResult(final GetDogeResp dogeResp) {
        presenter.view.showDogeInfo(true, dogeResp);
    }
}

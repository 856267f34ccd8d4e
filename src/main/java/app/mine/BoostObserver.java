/*
 * Hands the boost request's outcome to the mining view: a failure passes the server code and
 * message with no response, and a success passes code 0, an empty message and the cast
 * MineBoostResp.
 */
package app.mine;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.MineBoostResp;

public final class BoostObserver extends BaseObserver {
    public final MineContract.MinePresenter presenter;

    public BoostObserver(MineContract.MinePresenter minePresenter) {
        this.presenter = minePresenter;
    }

    @Override
    public void onFailure(int code, String message) {
        this.presenter.view.onBoostLoaded(false, code, message, null);
    }

    @Override
    public void onResult(Object obj) {
        this.presenter.view.onBoostLoaded(true, 0, "", (MineBoostResp) obj);
    }
}

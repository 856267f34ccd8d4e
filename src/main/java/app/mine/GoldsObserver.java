/*
 * Hands the gold request's outcome to the mining view as a success flag plus the cast
 * MineGoldsResp; a failure passes false and null, and the code and message are not passed on.
 */
package app.mine;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.MineGoldsResp;

public final class GoldsObserver extends BaseObserver {
    public final MineContract.MinePresenter presenter;

    public GoldsObserver(MineContract.MinePresenter minePresenter) {
        this.presenter = minePresenter;
    }

    @Override
    public void onFailure(int code, String message) {
        this.presenter.view.onGoldsLoaded(false, null);
    }

    @Override
    public void onResult(Object obj) {
        this.presenter.view.onGoldsLoaded(true, (MineGoldsResp) obj);
    }
}

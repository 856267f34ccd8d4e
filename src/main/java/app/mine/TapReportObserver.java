/*
 * Ends a tap report: a success logs and sends onTapReported(true), and a failure sends false; only
 * the success flag reaches the view.
 */
package app.mine;

import logging.Logger2;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.MineGoldsResp;

public final class TapReportObserver extends BaseObserver {
    public final MineContract.MinePresenter presenter;

    public TapReportObserver(MineContract.MinePresenter minePresenter) {
        this.presenter = minePresenter;
    }

    @Override
    public void onFailure(int code, String message) {
        this.presenter.view.onTapReported(false);
    }

    @Override
    public void onResult(Object obj) {
        MineGoldsResp resp = (MineGoldsResp) obj;
        Logger2.log("g", "report tap sucess");
        this.presenter.view.onTapReported(true);
    }
}

package activation;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawRecord;

import api.ApiService;
import app.base.BasePresenter;
import tasks.DispatchingAction;
import app.tasks.DispatchingCallback2;

/**
 * Loads one page of withdraw records of kind 1 and reports the outcome to the view.
 */
public final class ActivationRewardsPresenter extends BasePresenter<ActivationRewardsView> {

    public ActivationRewardsPresenter(ActivationRewardsView view) {
        super(view);
    }

    public final void loadRecords(int page) {
        // The second argument 1 selects this list's record kind. The bonus presenter passes 2 to
        // the same endpoint.
        cf.h_2 request = ApiService.getApi().getExActivationWithdrawRecords(page, 1)
            .f(yf.a_2.a)
            .d(ef.a_2.a())
            .c(view.bindUntilDestroy());
        new pf.d_2<>(
                new pf.e_2<>(request, new DispatchingCallback2(this, 25)),
                new DispatchingAction(this, 22)
            )
            .b(new BaseObserver<RespExActivationWithdrawRecord>() {

                @Override
                public final void onSuccess(RespExActivationWithdrawRecord result) {
                    view.showRecords(true, result);
                }

                @Override
                public final void onFailure(int errorCode, String errorMessage) {
                    // The error code and message are dropped. The view gets a null result on every
                    // failure.
                    view.showRecords(false, null);
                }
            });
    }
}

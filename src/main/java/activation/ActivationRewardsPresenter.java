/*
 * Loads one page of transaction records for the activation rewards screen and reports the result
 * to ActivationRewardsView.showRecords. The request runs on the io scheduler, returns on the
 * Android main thread, and is bound to the view's lifecycle with bindUntilDestroy.
 */
package activation;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawRecord;

import api.ApiService;
import app.base.BasePresenter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.tasks.ActionFunction;
import app.tasks.DispatchingCallback2;

public final class ActivationRewardsPresenter extends BasePresenter<ActivationRewardsView> {

    public ActivationRewardsPresenter(ActivationRewardsView view) {
        super(view);
    }

    /**
     * The page is passed unchanged to getTradeTransactions, together with a fixed second argument
     * of 1.
     */
    public final void loadRecords(int page) {
        Single request = ApiService.getApi().getTradeTransactions(page, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy());
        // Both hooks are built around this presenter, one running at subscription time and one
        // after the request completes.
        request
            .doOnSubscribe(new DispatchingCallback2(this, 25))
            .doFinally(new ActionFunction(this, 22))
            .subscribe(new BaseObserver<RespExActivationWithdrawRecord>() {

                @Override
                public final void onResult(RespExActivationWithdrawRecord result) {
                    // The view receives success true and the decoded response.
                    view.showRecords(true, result);
                }

                @Override
                public final void onFailure(int errorCode, String errorMessage) {
                    // On any failure the view receives a null result, so it must check success
                    // before reading fields.
                    view.showRecords(false, null);
                }
            });
    }
}

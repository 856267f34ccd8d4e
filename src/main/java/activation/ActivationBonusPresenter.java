/*
 * Loads one page of transaction records for the activation bonus screen and reports the outcome to
 * ActivationBonusView.showRecords. The request runs on the io scheduler, delivers on the Android
 * main thread, and is bound to the view's lifecycle through bindUntilDestroy.
 */
package activation;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawRecord;

import api.ApiService;
import app.base.BasePresenter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.support.ListenerAdapter;
import app.tasks.DispatchAdapter;

public final class ActivationBonusPresenter extends BasePresenter<ActivationBonusView> {

    public ActivationBonusPresenter(ActivationBonusView view) {
        super(view);
    }

    /**
     * The page number goes to getTradeTransactions unchanged, together with the fixed second
     * argument 2.
     */
    public final void loadRecords(int page) {
        Single request = ApiService.getApi().getTradeTransactions(page, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy());
        // The subscribe and finally hooks are given this presenter and run when the request starts
        // and when it ends.
        request
            .doOnSubscribe(new DispatchAdapter(this, 26))
            .doFinally(new ListenerAdapter(this, 1))
            .subscribe(new BaseObserver<RespExActivationWithdrawRecord>() {

                @Override
                public final void onResult(RespExActivationWithdrawRecord result) {
                    // A successful answer goes to the view with success true and the parsed
                    // response.
                    view.showRecords(true, result);
                }

                @Override
                public final void onFailure(int errorCode, String errorMessage) {
                    // A failure passes null as the result, so the view must not read the result
                    // when success is false.
                    view.showRecords(false, null);
                }
            });
    }
}

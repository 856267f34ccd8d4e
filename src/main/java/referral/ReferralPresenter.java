/*
 * Loads the referral detail for a ReferralView and routes the response into showReferralDetail.
 * The request runs on the io scheduler, delivers on the main thread and goes through the view's
 * bindUntilDestroy transformer, with start and finish notices sent to the view around it.
 */
package referral;

import api.ApiService;
import app.base.BasePresenter;
import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.ReferralDetailResp;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public final class ReferralPresenter extends BasePresenter<ReferralView> {


    public ReferralPresenter(ReferralView view) {
        super(view);
    }

    public void loadReferralDetail() {
        Single request = ApiService.getApi().getReferralDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy());
        // On subscribe ReferralRetryAction calls onRequestStart; the doFinally lambda calls
        // onNetworkConnected after success, error or disposal, so the pair brackets each load.
        new SingleDoFinally<>(new SingleDoOnSubscribe<>(request, new ReferralRetryAction(this)), () -> view.onNetworkConnected())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFailure(int errorResultCode, String errorMessage) {
                        view.showReferralDetail(false, null);
                    }

                    @Override
                    public void onResult(Object data) {
                        ReferralDetailResp resp = (ReferralDetailResp) data;
                        view.showReferralDetail(true, resp);
                    }
                });
    }
}

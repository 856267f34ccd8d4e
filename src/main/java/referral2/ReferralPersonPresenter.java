/*
 * Fetches one page of referral records and hands the outcome to the view. The request runs on the
 * io scheduler, reports on the main thread and is tied to the view's lifetime through
 * bindUntilDestroy. One action runs on subscribe, and another runs once the call ends by success,
 * error or disposal.
 */
package referral2;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.ReferralRecordResp;

import app.base.BasePresenter;
import app.tasks.ActionFunction;
import app.tasks.DispatchAdapter;

import api.ApiService;

public final class ReferralPersonPresenter extends BasePresenter<ReferralPersonView> {

    public ReferralPersonPresenter(ReferralPersonView activity) {
        super(activity);
    }

    public final void requestRecords(int page) {
        // The second argument to getReferralPartnerList is 2 here and 1 in
        // ReferralRecordPresenter; otherwise the two requests are built the same way.
        Single request = ApiService.getApi().getReferralPartnerList(page, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(view.bindUntilDestroy());
        ActionFunction firstAction = new ActionFunction(this, 19);
        SingleDoOnSubscribe wrapped = new SingleDoOnSubscribe<>(request, firstAction);
        DispatchAdapter secondAction = new DispatchAdapter(this, 22);
        // Both callbacks run on the main thread, so the view can touch its widgets. onFailure
        // reports false with a null response, and onResult casts to ReferralRecordResp and reports
        // true.
        new SingleDoFinally<>(wrapped, secondAction).subscribe(new BaseObserver() {
            @Override
            public final void onFailure(int code, String msg) {
                ReferralPersonPresenter.this.view.showRecords(false, null);
            }

            @Override
            public final void onResult(Object o) {
                ReferralRecordResp resp = (ReferralRecordResp) o;
                ReferralPersonPresenter.this.view.showRecords(true, resp);
            }
        });
    }
}

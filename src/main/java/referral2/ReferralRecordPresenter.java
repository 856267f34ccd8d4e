/*
 * Fetches one page of referral records for the reward list and passes the result to the view. The
 * call is made on the io scheduler, observed on the main thread and bound to the view's lifetime.
 * SingleDoOnSubscribe runs the first action as the request starts, and SingleDoFinally runs the
 * second after success, error or disposal.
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
import app.tasks.DispatchingCallback;
import app.tasks.ExamSubmitAction;

import api.ApiService;

public final class ReferralRecordPresenter extends BasePresenter<ReferralRecordView> {

    public ReferralRecordPresenter(ReferralRecordView activity) {
        super(activity);
    }

    public final void requestRecords(int page) {
        // The second argument passed here is 1, where ReferralPersonPresenter passes 2.
        Single request = ApiService.getApi().getReferralPartnerList(page, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(view.bindUntilDestroy());
        ExamSubmitAction firstAction = new ExamSubmitAction(this, 27);
        SingleDoOnSubscribe wrapped = new SingleDoOnSubscribe<>(request, firstAction);
        DispatchingCallback secondAction = new DispatchingCallback(this, 28);
        // A failure reaches the view as false with no response. A result is cast to
        // ReferralRecordResp and passed on with true; both arrive on the main thread.
        new SingleDoFinally<>(wrapped, secondAction).subscribe(new BaseObserver() {
            @Override
            public final void onFailure(int code, String msg) {
                ReferralRecordPresenter.this.view.showRecords(false, null);
            }

            @Override
            public final void onResult(Object o) {
                ReferralRecordResp resp = (ReferralRecordResp) o;
                ReferralRecordPresenter.this.view.showRecords(true, resp);
            }
        });
    }
}

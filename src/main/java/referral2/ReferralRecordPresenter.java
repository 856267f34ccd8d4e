package referral2;

import cf.h_2;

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
        // Passes 1 as the second argument. ReferralPersonPresenter sends 2 for the same endpoint.
        h_2 request = ApiService.getApi().getReferralPartnerList(page, 1).f(yf.a_2.a).d(ef.a_2.a()).c(view.bindUntilDestroy());
        ExamSubmitAction firstAction = new ExamSubmitAction(this, 27);
        pf.e_2 wrapped = new pf.e_2<>(request, firstAction);
        DispatchingCallback secondAction = new DispatchingCallback(this, 28);
        // Both outcomes end in showRecords, so the view can always dismiss its loading dialog.
        new pf.d_2<>(wrapped, secondAction).b(new BaseObserver() {
            @Override
            public final void onFailure(int code, String msg) {
                // On failure the view gets a null response.
                ReferralRecordPresenter.this.view.showRecords(false, null);
            }

            @Override
            public final void onResult(Object o) {
                // The cast assumes the success value is a ReferralRecordResp.
                ReferralRecordResp resp = (ReferralRecordResp) o;
                ReferralRecordPresenter.this.view.showRecords(true, resp);
            }
        });
    }
}

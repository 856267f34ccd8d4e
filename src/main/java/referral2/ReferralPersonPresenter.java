package referral2;

import cf.h_2;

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
        // Passes 2 as the second argument. ReferralRecordPresenter sends 1 for the same endpoint.
        h_2 request = ApiService.getApi().getReferralPartnerList(page, 2).f(yf.a_2.a).d(ef.a_2.a()).c(view.bindUntilDestroy());
        ActionFunction firstAction = new ActionFunction(this, 19);
        pf.e_2 wrapped = new pf.e_2<>(request, firstAction);
        DispatchAdapter secondAction = new DispatchAdapter(this, 22);
        // Both outcomes end in showRecords, so the view can always dismiss its loading dialog.
        new pf.d_2<>(wrapped, secondAction).b(new BaseObserver() {
            @Override
            public final void onFailure(int code, String msg) {
                // On failure the view gets a null response.
                ReferralPersonPresenter.this.view.showRecords(false, null);
            }

            @Override
            public final void onResult(Object o) {
                // The cast assumes the success value is a ReferralRecordResp.
                ReferralRecordResp resp = (ReferralRecordResp) o;
                ReferralPersonPresenter.this.view.showRecords(true, resp);
            }
        });
    }
}

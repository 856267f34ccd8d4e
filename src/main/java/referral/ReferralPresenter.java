package referral;

import api.ApiService;
import app.base.BasePresenter;
import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.ReferralDetailResp;

public final class ReferralPresenter extends BasePresenter<ReferralView> {


    public ReferralPresenter(ReferralView view) {
        super(view);
    }

    /**
     * Also rerun on every VIP status change, so the view must accept repeated showReferralDetail
     * calls.
     */
    public void loadReferralDetail() {
        cf.h_2 request = ApiService.getApi().getReferralDetail()
                .f(yf.a_2.a)
                .d(ef.a_2.a())
                .c(view.bindUntilDestroy());
        new pf.d_2<>(new pf.e_2<>(request, new ReferralRetryAction(this)), () -> view.onNetworkConnected())
                .b(new BaseObserver() {
                    @Override
                    public void onFailure(int errorResultCode, String errorMessage) {
                        // The error code and message are dropped; the view shows its fixed default
                        // figures instead.
                        view.showReferralDetail(false, null);
                    }

                    @Override
                    public void onResult(Object data) {
                        // The cast assumes the request emits ReferralDetailResp; any other type
                        // throws ClassCastException here.
                        ReferralDetailResp resp = (ReferralDetailResp) data;
                        view.showReferralDetail(true, resp);
                    }
                });
    }
}

/*
 * Delivers the outcome of the partners total request to the presenter's view. onResult casts the
 * payload to ReferralPartnersResp and passes it with true; onFailure passes false and null, which
 * the fragment renders as a count of zero.
 */
package referral;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.ReferralPartnersResp;

public final class ReferralPartnersObserver extends BaseObserver {

    public final ReferralPresenter presenter;

    public ReferralPartnersObserver(ReferralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object data) {
        ReferralPartnersResp resp = (ReferralPartnersResp) data;
        presenter.view.showReferralPartners(true, resp);
    }

    @Override
    public void onFailure(int errorResultCode, String errorMessage) {
        presenter.view.showReferralPartners(false, null);
    }
}

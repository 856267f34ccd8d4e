/*
 * Delivers the outcome of the referral golds request to the presenter's view. onResult casts the
 * payload to ReferralGoldsResp and calls showReferralGolds with true; onFailure calls it with
 * false and null, which the fragment shows as zero.
 */
package referral;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.ReferralGoldsResp;

public final class ReferralGoldsObserver extends BaseObserver {

    public final ReferralPresenter presenter;

    public ReferralGoldsObserver(ReferralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object data) {
        ReferralGoldsResp resp = (ReferralGoldsResp) data;
        presenter.view.showReferralGolds(true, resp);
    }

    @Override
    public void onFailure(int errorResultCode, String errorMessage) {
        presenter.view.showReferralGolds(false, null);
    }
}

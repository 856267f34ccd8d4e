/*
 * Receives the outcome of the subtitle request for the referral screen. A result is cast to
 * GetSubtitleResp and its barrages go to the presenter's view with success true; a failure sends
 * false and null.
 */
package referral;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetSubtitleResp;

public final class GetSubtitleObserver extends BaseObserver {

    public final ReferralPresenter presenter;

    public GetSubtitleObserver(ReferralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object data) {
        GetSubtitleResp resp = (GetSubtitleResp) data;
        presenter.view.showBarrages(true, resp.barrages);
    }

    @Override
    public void onFailure(int errorResultCode, String errorMessage) {
        presenter.view.showBarrages(false, null);
    }
}

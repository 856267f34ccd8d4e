/*
 * Contract between the referral presenter, its observers and the fragment. Each show method takes
 * a success flag plus the response, which the observers pass as null on failure, and
 * onRequestStart forwards to the inherited lifecycle callback.
 */
package referral;

import app.base.LifecycleView;
import com.taltevex.taltevex.model.http.resp.ReferralDetailResp;
import com.taltevex.taltevex.model.http.resp.ReferralGoldsResp;
import com.taltevex.taltevex.model.http.resp.ReferralPartnersResp;

import java.util.List;

public interface ReferralView extends LifecycleView {
    void showReferralDetail(boolean success, ReferralDetailResp detailResp);

    void showReferralPartners(boolean success, ReferralPartnersResp partnersResp);

    void showBarrages(boolean success, List barrages);

    void showReferralGolds(boolean success, ReferralGoldsResp goldsResp);

    /**
     * A request of this screen has started (the same call as onRequestStarted).
     */
    default void onRequestStart() {
        onRequestStarted();
    }
}

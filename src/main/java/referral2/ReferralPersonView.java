/*
 * Lets the presenter report a page result: a success flag plus the response, null on failure.
 */
package referral2;

import app.base.LifecycleView;

import com.taltevex.taltevex.model.http.resp.ReferralRecordResp;

public interface ReferralPersonView extends LifecycleView {

    void showRecords(boolean success, ReferralRecordResp resp);
}

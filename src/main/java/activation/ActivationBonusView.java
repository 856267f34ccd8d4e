/*
 * Callback through which the bonus presenter hands one page of records, or a failure flag, back to
 * its lifecycle-aware screen.
 */
package activation;

import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawRecord;

import app.base.LifecycleView;

public interface ActivationBonusView extends LifecycleView {

    void showRecords(boolean success, RespExActivationWithdrawRecord records);
}

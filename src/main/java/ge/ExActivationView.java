package ge;

import com.taltevex.taltevex.model.http.resp.RespExActivationWithdraw;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawAmounts;
import com.taltevex.taltevex.model.http.resp.RespGetExActivation;

import app.base.LifecycleView;

/**
 * View of the exchange-activation screen; the data arguments are null whenever success is false.
 */
public interface ExActivationView extends LifecycleView {
    void showActivationInfo(boolean success, RespGetExActivation data);

    void onWithdrawResult(boolean success, String errorMsg, RespExActivationWithdraw result);

    /**
     * open is the flag given to fetchWithdrawAmounts: true when the user asked for the dialog.
     */
    void onWithdrawAmounts(boolean open, boolean success, String errorMsg, RespExActivationWithdrawAmounts data);

    void onUidChecked(boolean success, String message);
}

/*
 * Sends the withdrawal requests of the exchange-activation screen and passes each outcome to
 * ExActivationView. Both calls run on an IO thread, deliver on the main thread and go through the
 * view's bindUntilDestroy transformer. A success reports an empty message and the response; a
 * failure reports the server message and null.
 */
package ge;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdraw;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawAmounts;

import api.ApiService;
import api.RequestBodies;
import app.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;
import text.StringUtils;

/**
 * Presenter of the exchange-activation screen: the withdrawal amounts and the withdrawal itself
 * (the screen loads the offer and binds the UID through its own requests).
 */
public final class ExActivationPresenter extends BasePresenter<ExActivationView> {

    public ExActivationPresenter(ExActivationView view) {
        super(view);
    }

    /**
     * open is not used here; it is only handed back with the result so the view knows whether to
     * open the amounts dialog.
     */
    public final void fetchWithdrawAmounts(boolean open) {
        ApiService.getApi().getTradeWithdrawAmount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(new BaseObserver<RespExActivationWithdrawAmounts>() {
                @Override
                public final void onResult(RespExActivationWithdrawAmounts data) {
                    view.onWithdrawAmounts(open, true, "", data);
                }

                @Override
                public final void onFailure(int code, String message) {
                    view.onWithdrawAmounts(open, false, message, null);
                }
            });
    }

    /**
     * Withdraws one of the offered amounts of the activation balance.
     */
    public final void withdraw(int amount) {
        // The body is the JSON object {"amount": amount} passed through
        // RequestBodies.encryptedJsonBody; if building it throws JSONException, an empty JSON body
        // is sent instead, so the request still goes out.
        RequestBody body;
        try {
            JSONObject json = new JSONObject();
            json.put("amount", amount);
            body = RequestBodies.encryptedJsonBody(json);
        } catch (JSONException e) {
            e.printStackTrace();
            body = StringUtils.emptyBody(MediaType.get("application/json"));
        }
        // amount is sent as given, with no range check before the request.
        ApiService.getApi().tradeWithdraw(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(new BaseObserver<RespExActivationWithdraw>() {
                @Override
                public final void onResult(RespExActivationWithdraw data) {
                    view.onWithdrawResult(true, "", data);
                }

                @Override
                public final void onFailure(int code, String message) {
                    // The failure code is dropped; only the message reaches the view.
                    view.onWithdrawResult(false, message, null);
                }
            });
    }
}

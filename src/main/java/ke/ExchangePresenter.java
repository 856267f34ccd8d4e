/*
 * Runs the exchange screen's two network calls, listing web3 exchanges and submitting a gold
 * amount to swap, and reports each to ExchangeView. Both build an RxJava Single that runs on the
 * io scheduler, delivers on the main thread and is bound to the view's lifecycle. Each is then
 * wrapped so the view hears onRequestStarted at subscribe and onNetworkConnected when the call
 * finishes. Results reach the view as a success flag plus data or a message.
 */
package ke;

import text.StringUtils;

import api.RequestBodies;
import api.ApiService;


import io.reactivex.Single;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetWeb3ExchangesResp;

import app.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;


import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public final class ExchangePresenter extends BasePresenter<ExchangeView> {

    public ExchangePresenter(ExchangeView view) {
        super(view);
    }

    /**
     * On failure the error code and message are dropped; the view only gets false with null data.
     */
    public final void loadExchanges() {
        Single request = ApiService.getApi()
                .getWeb3Exchanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy());
        // onRequestStarted runs on subscribe and onNetworkConnected after either outcome; the
        // request is dropped once the view is destroyed.
        SingleDoOnSubscribe onSubscribe = new SingleDoOnSubscribe<>(request, disposable -> view.onRequestStarted());
        new SingleDoFinally<>(onSubscribe, () -> view.onNetworkConnected())
                .subscribe(new BaseObserver<GetWeb3ExchangesResp>() {
                    @Override
                    public final void onResult(GetWeb3ExchangesResp data) {
                        view.onExchangesLoaded(true, data);
                    }

                    @Override
                    public final void onFailure(int err, String msg) {
                        view.onExchangesLoaded(false, null);
                    }
                });
    }

    /**
     * Sends exchange_gold_num in an encrypted JSON body. The view gets the submitted amount back
     * on both success and failure, so it can tell which value the result is for.
     */
    public final void submitGoldNum(String exchangeGoldNum) {
        ApiService api = ApiService.getApi();
        RequestBody body;
        try {
            JSONObject json = new JSONObject();
            json.put("exchange_gold_num", exchangeGoldNum);
            body = RequestBodies.encryptedJsonBody(json);
        } catch (JSONException e) {
            e.printStackTrace();
            body = StringUtils.emptyBody(MediaType.Companion.parse("application/json"));
        }

        Single request = api.swapWallet(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy());
        SingleDoOnSubscribe onSubscribe = new SingleDoOnSubscribe<>(request, disposable -> view.onRequestStarted());
        // ExchangeLoadAction.run calls onNetworkConnected, the same end signal loadExchanges gives
        // through its lambda.
        new SingleDoFinally<>(onSubscribe, new ExchangeLoadAction(this))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public final void onResult(Object data) {
                        view.onGoldNumSaved("", exchangeGoldNum, true);
                    }

                    @Override
                    public final void onFailure(int err, String msg) {
                        view.onGoldNumSaved(msg, exchangeGoldNum, false);
                    }
                });
    }

}

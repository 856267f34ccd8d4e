/*
 * Second step of a tap report: on receiving a nonce, it builds the tap request from the stored
 * counts and that nonce. It runs the request on the IO thread with MineRunnableA as the subscribe
 * hook and MineRunnableB as the finally hook, and hands the answer to TapReportObserver. A nonce
 * failure reports onTapReported(false) and sends nothing.
 */
package app.mine;

import api.ApiService;
import api.RequestBodies;
import logging.Logger2;
import text.StringUtils;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.TapNonceResp;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class TapReportLoader extends BaseObserver {
    public final int boostTapNum;
    public final int normalTapNum;
    public final MineContract.MinePresenter presenter;

    public TapReportLoader(MineContract.MinePresenter minePresenter, int i, int i2) {
        this.presenter = minePresenter;
        this.normalTapNum = i;
        this.boostTapNum = i2;
    }

    @Override
    public void onFailure(int code, String message) {
        this.presenter.view.onTapReported(false);
    }

    @Override
    public void onResult(Object obj) {
        TapNonceResp tapNonceResp = (TapNonceResp) obj;
        Logger2.log("g", StringUtils.newBuilder("get nonce success ").append(tapNonceResp.nonce).toString());
        MineContract.MinePresenter presenter = this.presenter;
        String nonce = tapNonceResp.nonce;
        ApiService api = ApiService.getApi();
        RequestBody body;
        try {
            // The body carries three JSON fields, for example normal_tap_num 12, boost_tap_num 3
            // and the received nonce, and is built by RequestBodies.encryptedJsonBody.
            JSONObject object = new JSONObject();
            object.put("normal_tap_num", this.normalTapNum);
            object.put("boost_tap_num", this.boostTapNum);
            object.put("nonce", nonce);
            body = RequestBodies.encryptedJsonBody(object);
        } catch (JSONException e) {
            e.printStackTrace();
            body = StringUtils.emptyBody(MediaType.parse("application/json"));
        }
        // The chain matches the presenter's calls: IO thread, results on the main thread, and the
        // view's bindUntilDestroy transformer.
        Single request = api.tapMine(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((MineContract.MineView) presenter.view).bindUntilDestroy());
        MineRunnableA onSubscribe = new MineRunnableA(presenter, 2);
        SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe<>(request, onSubscribe);
        MineRunnableB onFinally = new MineRunnableB(presenter, 2);
        new SingleDoFinally<>(withSubscribe, onFinally).subscribe(new TapReportObserver(presenter));
    }
}

package app.mine;

import api.ApiService;
import api.RequestBodies;
import logging.Logger2;
import text.StringUtils;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.TapNonceResp;

import mj.c0_2;
import mj.v_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets a nonce first, then sends the tap counts together with that nonce as a second request.
 */
public final class TapReportLoader extends BaseObserver {
    public final int boostTapNum;
    public final int normalTapNum;
    public final MineContract.MinePresenter presenter;

    /**
     * i is the normal tap count and i2 the boost tap count; swapping them swaps the reported
     * fields.
     */
    public TapReportLoader(MineContract.MinePresenter minePresenter, int i, int i2) {
        this.presenter = minePresenter;
        this.normalTapNum = i;
        this.boostTapNum = i2;
    }

    @Override
    public void onFailure(int code, String message) {
        // A failure to get the nonce means no tap report is sent.
        this.presenter.view.onTapReported(false);
    }

    @Override
    public void onResult(Object obj) {
        TapNonceResp tapNonceResp = (TapNonceResp) obj;
        Logger2.log("g", StringUtils.newBuilder("get nonce success ").append(tapNonceResp.nonce).toString());
        MineContract.MinePresenter presenter = this.presenter;
        String nonce = tapNonceResp.nonce;
        ApiService api = ApiService.getApi();
        c0_2 body;
        try {
            JSONObject object = new JSONObject();
            object.put("normal_tap_num", this.normalTapNum);
            object.put("boost_tap_num", this.boostTapNum);
            object.put("nonce", nonce);
            body = RequestBodies.encryptedJsonBody(object);
        } catch (JSONException e) {
            e.printStackTrace();
            body = StringUtils.emptyBody(v_2.a_2.b("application/json"));
        }
        // The report's outcome reaches the view through TapReportObserver as onTapReported.
        cf.h_2 request = api.tapMine(body).f(yf.a_2.a).d(ef.a_2.a()).c(((MineContract.MineView) presenter.view).bindUntilDestroy());
        MineRunnableA onSubscribe = new MineRunnableA(presenter, 2);
        pf.e_2 withSubscribe = new pf.e_2<>(request, onSubscribe);
        MineRunnableB onFinally = new MineRunnableB(presenter, 2);
        new pf.d_2<>(withSubscribe, onFinally).b(new TapReportObserver(presenter));
    }
}

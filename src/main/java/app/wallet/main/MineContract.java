/*
 * Loads the four parts of the wallet tab, and every load uses the same chain. The ApiService
 * request runs on the io scheduler, its outcome is delivered on the Android main thread, and the
 * view's bindUntilDestroy transformer is composed into the stream. A BaseObserver unwraps the
 * server envelope and calls one view method per outcome: true with the payload, or false with
 * null. The loads share no state besides the view, so they can be called in any order, or again to
 * refresh; each call starts its own request.
 */
package app.wallet.main;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetBingxBindInfo;
import com.taltevex.taltevex.model.http.resp.GetDogeResp;
import com.taltevex.taltevex.model.http.resp.RespGetExActivation;
import com.taltevex.taltevex.model.http.resp.TokenRateResp;

import api.ApiService;
import app.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the wallet tab: BingX bind info, the gold/USDT rate, the exchange-activation card
 * and the DOGE entry, each request tied to the tab's lifecycle.
 */
public final class MineContract extends BasePresenter<ExActivationTaskRulesView> {

    public MineContract(ExActivationTaskRulesView view) {
        // BasePresenter receives the view here, and every load later reaches it through the
        // inherited view field.
        super(view);
    }

    public final void loadBingxBindInfo() {
        ApiService.getApi().getBingxBind()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(new BaseObserver<GetBingxBindInfo>() {
                @Override
                public final void onResult(GetBingxBindInfo data) {
                    view.onBingxBindInfoLoaded(true, data);
                }

                @Override
                public final void onFailure(int code, String message) {
                    // The code and message are dropped here; a 401 has already been broadcast as
                    // ACTION_TOKEN_EXPIRED by BaseObserver before this runs.
                    view.onBingxBindInfoLoaded(false, null);
                }
            });
    }

    public final void loadTokenRate() {
        ApiService.getApi().getTokenRate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(new BaseObserver<TokenRateResp>() {
                @Override
                public final void onResult(TokenRateResp data) {
                    // The empty string keeps the message argument non-null on success.
                    view.onTokenRateLoaded(true, "", data);
                }

                @Override
                public final void onFailure(int code, String message) {
                    // Only this load passes the message on: the exception's message from the
                    // server, HTTP or network failure, or BaseObserver's fallback text when that
                    // message is null.
                    view.onTokenRateLoaded(false, message, null);
                }
            });
    }

    /**
     * The exchange-activation offer behind the card on the tab.
     */
    public final void loadExchanges() {
        ApiService.getApi().getTradeActivity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(new BaseObserver<RespGetExActivation>() {
                @Override
                public final void onResult(RespGetExActivation data) {
                    view.onExActivationLoaded(true, data);
                }

                @Override
                public final void onFailure(int code, String message) {
                    view.onExActivationLoaded(false, null);
                }
            });
    }

    public final void loadDogeInfo() {
        ApiService.getApi().getDoge()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(new BaseObserver<GetDogeResp>() {
                @Override
                public final void onResult(GetDogeResp data) {
                    view.onDogeInfoLoaded(true, data);
                }

                @Override
                public final void onFailure(int code, String message) {
                    view.onDogeInfoLoaded(false, null);
                }
            });
    }
}

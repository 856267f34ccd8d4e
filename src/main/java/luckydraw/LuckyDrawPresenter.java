package luckydraw;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.ResSwapUsdtToSpin;

import api.ApiService;
import app.base.BasePresenter;
import app.dialog.DialogManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the lucky-draw screen. The wheel and the spin requests are sent by the screen's
 * own handlers (LuckyDrawObserver, DrawObserver); this sends the swap of USDT for spins.
 */
public final class LuckyDrawPresenter extends BasePresenter<LuckyDrawView> {

    public LuckyDrawPresenter(LuckyDrawView view) {
        super(view);
    }

    /**
     * Swaps USDT for spins (POST v2/wallet/swap/spin) behind the loading dialog; onSwapResult
     * closes it.
     */
    public final void swapUsdtToSpin() {
        DialogManager.showDialogWithDefaults();
        ApiService.getApi()
                .swapUsdtToSpin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(new BaseObserver<ResSwapUsdtToSpin>() {
                    @Override
                    public void onResult(ResSwapUsdtToSpin data) {
                        view.onSwapResult(true, "", data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.onSwapResult(false, message, null);
                    }
                });
    }
}

package ke;

import api.RequestBodies;

import ah.ApiService;

import android.util.Log;

import cf.Single;

import com.taltevex.taltevex.mvp.wallet.swap.OkxConfirmActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import pf.SingleDoFinally;
import pf.SingleDoOnSubscribe;

import ta.HCaptchaResult;

import ua.OnSuccessCallback;

import app.dialog.DialogManager;

import io.reactivex.schedulers.Schedulers;

/**
 * On hCaptcha success, sends the token to the server and passes the verification result to the
 * confirm view.
 */
public final class HCaptchaSuccessCallback implements OnSuccessCallback {
    public final OkxConfirmActivity activity;

    public HCaptchaSuccessCallback(OkxConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        HCaptchaResult hCaptchaResult = (HCaptchaResult) o;
        String token = hCaptchaResult.token;
        Log.d("hCaptcha", "hCaptcha success.");
        // Closes the current dialog before the verify request starts.
        DialogManager.dismissCurrent();
        // The activity's presenter must be an OkxConfirmPresenter, or this cast throws.
        OkxConfirmPresenter presenter = (OkxConfirmPresenter) activity.presenter;
        Single request = ApiService.taltevexApi()
                .verifyHCaptcha(RequestBodies.hcaptchaBody(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(presenter.view.bindUntilDestroy());
        // refreshView runs on subscribe, and onNetworkConnected runs after the request ends,
        // whether it succeeds or fails.
        SingleDoOnSubscribe onSubscribe = new SingleDoOnSubscribe<>(request, disposable -> presenter.view.refreshView());
        new SingleDoFinally<>(onSubscribe, () -> presenter.view.onNetworkConnected())
                .subscribe(new HCaptchaVerifyObserver(presenter));
    }
}

/*
 * Takes the token from a passed hCaptcha challenge and sends it to the server for verification,
 * reporting through OkxConfirmPresenter's view. The request runs on the io scheduler, returns on
 * the main thread and is bound to the view's lifecycle. Its outcome goes to
 * HCaptchaVerifyObserver, which calls onHCaptchaVerified.
 */
package ke;

import api.RequestBodies;

import api.ApiService;

import android.util.Log;

import io.reactivex.Single;



import com.hcaptcha.sdk.HCaptchaTokenResponse;
import com.hcaptcha.sdk.tasks.OnSuccessListener;

import com.taltevex.taltevex.mvp.wallet.swap.OkxConfirmActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.dialog.DialogManager;

import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public final class HCaptchaSuccessCallback implements OnSuccessListener<HCaptchaTokenResponse> {
    public final OkxConfirmActivity activity;

    public HCaptchaSuccessCallback(OkxConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HCaptchaTokenResponse hCaptchaResult) {
        String token = hCaptchaResult.getTokenResult();
        Log.d("hCaptcha", "hCaptcha success.");
        // Dismisses whatever dialog DialogManager currently shows before the verify request raises
        // its own start signal.
        DialogManager.dismissCurrent();
        // The activity's presenter must be an OkxConfirmPresenter, or this cast throws
        // ClassCastException.
        OkxConfirmPresenter presenter = (OkxConfirmPresenter) activity.presenter;
        Single request = ApiService.getApi()
                .verifyHCaptcha(RequestBodies.hcaptchaBody(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.view.bindUntilDestroy());
        // onRequestStarted runs on subscribe, and onNetworkConnected runs after the request ends,
        // whether it succeeds or fails.
        SingleDoOnSubscribe onSubscribe = new SingleDoOnSubscribe<>(request, disposable -> presenter.view.onRequestStarted());
        new SingleDoFinally<>(onSubscribe, () -> presenter.view.onNetworkConnected())
                .subscribe(new HCaptchaVerifyObserver(presenter));
    }
}

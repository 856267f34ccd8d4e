package app.withdraw.listener;

import android.util.Log;

import com.taltevex.taltevex.mvp.luckydraw.doge.DogeWithdrawActivity;

import api.RequestBodies;
import app.dialog.DialogManager;
import app.tasks.DispatchAdapter;
import captcha.TokenResponse;
import captchalistener.SuccessListener;
import api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import rxcore.SingleStream;
import io.reactivex.schedulers.Schedulers;
import rxsingle.FinallyHookSingle;
import rxsingle.SubscribeHookSingle;

/**
 * Runs when the hCaptcha widget returns a token. It shows the default dialog and sends the token
 * to the server for verification.
 */
public final class HCaptchaSuccessCallback implements SuccessListener {
    public final DogeWithdrawActivity activity;

    public HCaptchaSuccessCallback(final DogeWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        final String TAG = "hCaptcha";
        // This assumes the success payload is a TokenResponse. Any other type throws
        // ClassCastException.
        final TokenResponse response = (TokenResponse) o;
        final String token = response.token;

        Log.d(TAG, "hCaptcha success.");
        DialogManager.showDialogWithDefaults();

        final WithdrawPresenter presenter = (WithdrawPresenter) activity.presenter;
        // The request runs on the IO scheduler and delivers on the main thread. It is bound to the
        // view lifecycle, so a closed screen does not receive the result.
        final SingleStream request = ApiService.getApi().verifyHCaptcha(RequestBodies.hcaptchaBody(token)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((WithdrawView) presenter.view).bindToLifecycle());
        final ReloadConsumerC loadingHook = new ReloadConsumerC(presenter);
        // The loading hook reports request start when the request is subscribed.
        final SubscribeHookSingle withLoading = new SubscribeHookSingle<>(request, loadingHook);
        final DispatchAdapter finallyAction = new DispatchAdapter(presenter, 16);
        new FinallyHookSingle<>(withLoading, finallyAction).subscribe(new CaptchaVerifyObserver(presenter));
    }
}

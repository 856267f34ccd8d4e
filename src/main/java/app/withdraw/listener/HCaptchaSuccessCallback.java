/*
 * Runs when the hCaptcha challenge succeeds: it takes the token, shows a dialog and sends the
 * token for verification. The request runs on the io scheduler, delivers on the main thread and is
 * bound to the view's lifecycle. ReloadConsumerC reports the start on subscribe, and a
 * DispatchAdapter runs when the request ends. CaptchaVerifyObserver passes the outcome to the
 * view.
 */
package app.withdraw.listener;

import android.util.Log;

import com.taltevex.taltevex.mvp.luckydraw.doge.DogeWithdrawActivity;

import api.RequestBodies;
import app.dialog.DialogManager;
import app.tasks.DispatchAdapter;
import com.hcaptcha.sdk.HCaptchaTokenResponse;
import com.hcaptcha.sdk.tasks.OnSuccessListener;
import api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;

public final class HCaptchaSuccessCallback implements OnSuccessListener {
    public final DogeWithdrawActivity activity;

    public HCaptchaSuccessCallback(final DogeWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        final String TAG = "hCaptcha";
        // The listener receives Object, so this cast requires the SDK to pass an
        // HCaptchaTokenResponse.
        final HCaptchaTokenResponse response = (HCaptchaTokenResponse) o;
        final String token = response.getTokenResult();

        Log.d(TAG, "hCaptcha success.");
        DialogManager.showDialogWithDefaults();

        final WithdrawPresenter presenter = (WithdrawPresenter) activity.presenter;
        final Single request = ApiService.getApi().verifyHCaptcha(RequestBodies.hcaptchaBody(token)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((WithdrawView) presenter.view).bindToLifecycle());
        final ReloadConsumerC loadingHook = new ReloadConsumerC(presenter);
        final SingleDoOnSubscribe withLoading = new SingleDoOnSubscribe<>(request, loadingHook);
        final DispatchAdapter finallyAction = new DispatchAdapter(presenter, 16);
        // Nothing is sent until this subscribe; doFinally wraps the doOnSubscribe stage so its
        // action runs after success, error or disposal.
        new SingleDoFinally<>(withLoading, finallyAction).subscribe(new CaptchaVerifyObserver(presenter));
    }
}

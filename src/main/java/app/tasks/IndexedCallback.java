package app.tasks;

import com.hcaptcha.sdk.HCaptchaConfig;
import com.hcaptcha.sdk.HCaptchaOrientation;
import com.hcaptcha.sdk.HCaptchaSize;
import com.hcaptcha.sdk.HCaptchaTheme;
import com.taltevex.taltevex.mvp.luckydraw.doge.DogeWithdrawActivity;

import app.withdraw.listener.WithdrawPresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import withdraw.DogeWithdrawConfirmDialog;

/**
 * Each instance serves one callback role picked by `kind`: onConfirm 19 DogeWithdrawActivity (the
 * confirm dialog's OK starts the hCaptcha check, whose success sends the withdrawal); accept
 * (request started) 20 WithdrawPresenter.
 */
public final class IndexedCallback implements DogeWithdrawConfirmDialog.WithdrawConfirmListener, Consumer<Disposable> {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onConfirm() {
        DogeWithdrawActivity activity = (DogeWithdrawActivity) target;
        // The config is built once per screen, like the exchange withdrawal's.
        if (activity.captchaConfig == null) {
            HCaptchaConfig.HCaptchaConfigBuilder configBuilder = HCaptchaConfig.builder();
            configBuilder.siteKey("YOUR_HCAPTCHA_SITE_KEY");
            configBuilder.size(HCaptchaSize.NORMAL);
            configBuilder.orientation(HCaptchaOrientation.PORTRAIT);
            configBuilder.theme(HCaptchaTheme.LIGHT);
            activity.captchaConfig = configBuilder.build();
        }
        activity.captchaClient.setup(activity.captchaConfig);
        activity.captchaClient.verifyWithHCaptcha();
    }

    @Override
    public final void accept(Disposable disposable) {
        ((WithdrawPresenter) target).view.onRequestStarted();
    }
}

/*
 * HCaptchaSuccessCallback uses it as the doOnSubscribe hook of the verification request. accept
 * reports the request start to the presenter's view, and run calls the view's onNetworkConnected.
 */
package app.withdraw.listener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

public final class ReloadConsumerC implements Consumer<Disposable>, Action {
    public final WithdrawPresenter presenter;

    public ReloadConsumerC(final WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Disposable disposable) {
        presenter.view.onRequestStarted();
    }

    @Override
    public final void run() {
        presenter.view.onNetworkConnected();
    }
}

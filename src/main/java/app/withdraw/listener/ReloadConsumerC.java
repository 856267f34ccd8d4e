package app.withdraw.listener;

import rxdisposable.DisposableHandle;
import rxfunction.ItemConsumer;
import rxfunction.CompletionAction;

/**
 * Used as the subscribe hook for hCaptcha verification. Request start is reported at subscription,
 * and run reports the connected state.
 */
public final class ReloadConsumerC implements ItemConsumer<DisposableHandle>, CompletionAction {
    public final WithdrawPresenter presenter;

    public ReloadConsumerC(final WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final DisposableHandle disposable) {
        presenter.view.onRequestStart();
    }

    @Override
    public final void run() {
        presenter.view.onNetworkConnected();
    }
}

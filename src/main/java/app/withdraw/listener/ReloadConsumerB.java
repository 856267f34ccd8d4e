package app.withdraw.listener;

import rxdisposable.DisposableHandle;
import rxfunction.CompletionAction;
import rxfunction.ItemConsumer;

/**
 * Same behaviour as ReloadConsumerA: request start on accept, connected state on run.
 */
public final class ReloadConsumerB implements CompletionAction, ItemConsumer<DisposableHandle> {
    public final WithdrawPresenter presenter;

    public ReloadConsumerB(final WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(DisposableHandle disposable) {
        presenter.view.onRequestStart();
    }

    @Override
    public final void run() {
        presenter.view.onNetworkConnected();
    }
}

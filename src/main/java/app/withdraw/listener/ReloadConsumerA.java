package app.withdraw.listener;

import rxdisposable.DisposableHandle;
import rxfunction.CompletionAction;
import rxfunction.ItemConsumer;

/**
 * accept receives the disposable at subscription and reports request start. run reports the
 * connected state to the view.
 */
public final class ReloadConsumerA implements ItemConsumer<DisposableHandle>, CompletionAction {
    public final WithdrawPresenter presenter;

    public ReloadConsumerA(final WithdrawPresenter presenter) {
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

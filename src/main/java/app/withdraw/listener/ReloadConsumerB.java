/*
 * Behaves like ReloadConsumerA. On subscribe it tells the presenter's view a request has started,
 * and when run as an action it calls the view's onNetworkConnected.
 */
package app.withdraw.listener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ReloadConsumerB implements Action, Consumer<Disposable> {
    public final WithdrawPresenter presenter;

    public ReloadConsumerB(final WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        presenter.view.onRequestStarted();
    }

    @Override
    public final void run() {
        presenter.view.onNetworkConnected();
    }
}

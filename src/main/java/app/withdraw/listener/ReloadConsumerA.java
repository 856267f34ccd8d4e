/*
 * Serves as both a doOnSubscribe consumer and an action for the presenter's view. When subscribed
 * it reports that a request has started, and when run it calls onNetworkConnected. The disposable
 * it receives is unused.
 */
package app.withdraw.listener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ReloadConsumerA implements Consumer<Disposable>, Action {
    public final WithdrawPresenter presenter;

    public ReloadConsumerA(final WithdrawPresenter presenter) {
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

package ge;

import io.reactivex.functions.Action;

/**
 * Runs when a request of the exchange-activation screen ends, however it ended.
 */
public final class LoadErrorAction implements Action {
    public final ExActivationPresenter presenter;

    public LoadErrorAction(ExActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.view.onNetworkConnected();
    }
}

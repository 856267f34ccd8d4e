/*
 * Lets ExchangePresenter use one object as both RxJava callbacks: accept signals the start of a
 * request to the view, and run signals that the request has ended.
 */
package ke;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ExchangeLoadAction implements Consumer, Action {
    public final ExchangePresenter presenter;

    public ExchangeLoadAction(ExchangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        presenter.view.onRequestStarted();
    }

    @Override
    public final void run() {
        presenter.view.onNetworkConnected();
    }
}

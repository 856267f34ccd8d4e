package ke;

import hf.Action;
import hf.Consumer;

/**
 * As a Consumer it refreshes the view; as an Action it calls onNetworkConnected.
 */
public final class ExchangeLoadAction implements Consumer, Action {
    public final ExchangePresenter presenter;

    public ExchangeLoadAction(ExchangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        presenter.view.refreshView();
    }

    @Override
    public final void run() {
        presenter.view.onNetworkConnected();
    }
}

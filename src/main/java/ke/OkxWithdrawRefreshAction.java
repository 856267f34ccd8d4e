package ke;

import hf.Action;
import hf.Consumer;

/**
 * As a Consumer it refreshes the view; as an Action it calls onNetworkConnected.
 */
public final class OkxWithdrawRefreshAction implements Consumer, Action {
    public final OkxConfirmPresenter presenter;

    public OkxWithdrawRefreshAction(OkxConfirmPresenter presenter) {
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

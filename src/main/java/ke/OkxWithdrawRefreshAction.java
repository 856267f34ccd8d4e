/*
 * Lets one object serve as both RxJava callbacks for an OkxConfirmPresenter request: accept tells
 * the view a request started, and run tells it the request ended.
 */
package ke;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class OkxWithdrawRefreshAction implements Consumer, Action {
    public final OkxConfirmPresenter presenter;

    public OkxWithdrawRefreshAction(OkxConfirmPresenter presenter) {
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

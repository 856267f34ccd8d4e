package linkbingx;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Request hooks of the BingX link screens: as a Consumer (on subscribe) it tells the view a request
 * started, as an Action (when it ends) it calls onNetworkConnected. kind names the call site.
 */
public final class PresenterAction implements Consumer, Action {
    public final LinkBingxPresenter presenter;
    public final int kind;

    public PresenterAction(LinkBingxPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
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

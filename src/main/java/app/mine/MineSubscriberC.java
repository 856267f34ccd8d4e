package app.mine;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * accept refreshes the view and run calls onNetworkConnected. obj must be a Disposable or the cast
 * throws.
 */
public final class MineSubscriberC implements Consumer, Action {
    public final MineContract.MinePresenter presenter;

    public MineSubscriberC(MineContract.MinePresenter minePresenter) {
        this.presenter = minePresenter;
    }

    @Override
    public final void accept(Object obj) {
        MineContract.MinePresenter minePresenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        ((MineContract.MineView) minePresenter.view).refreshView();
    }

    @Override
    public final void run() {
        this.presenter.view.onNetworkConnected();
    }
}

/*
 * Request hook used both before and after a call: as a doOnSubscribe consumer, accept tells the
 * view a request started through refreshView, and as a doFinally action, run calls
 * onNetworkConnected. fetchDetail builds it with mode 0 and TapReportLoader with mode 2.
 */
package app.mine;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class MineRunnableA implements Consumer, Action {
    public final int mode;
    public final MineContract.MinePresenter presenter;

    public MineRunnableA(MineContract.MinePresenter minePresenter, int i) {
        this.mode = i;
        this.presenter = minePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Every mode takes the same path, so the mode value never changes the outcome.
        switch (this.mode) {
            case 0:
                MineContract.MinePresenter minePresenter = this.presenter;
                // Throws ClassCastException if obj is not a Disposable.
                Disposable disposable = (Disposable) obj;
                ((MineContract.MineView) minePresenter.view).refreshView();
                return;
            default:
                MineContract.MinePresenter minePresenter2 = this.presenter;
                Disposable disposable2 = (Disposable) obj;
                ((MineContract.MineView) minePresenter2.view).refreshView();
                return;
        }
    }

    @Override
    public final void run() {
        this.presenter.view.onNetworkConnected();
    }
}

/*
 * Offers the same two hooks as MineRunnableA, but reads the mode only in run, where every mode
 * also calls onNetworkConnected. It is the finally action in fetchDetail (mode 0) and
 * TapReportLoader (mode 2), and the subscribe hook in startMining (mode 1).
 */
package app.mine;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class MineRunnableB implements Action, Consumer {
    public final int mode;
    public final MineContract.MinePresenter presenter;

    public MineRunnableB(MineContract.MinePresenter minePresenter, int i) {
        this.mode = i;
        this.presenter = minePresenter;
    }

    @Override
    public final void accept(Object obj) {
        MineContract.MinePresenter minePresenter = this.presenter;
        // Throws ClassCastException if obj is not a Disposable.
        Disposable disposable = (Disposable) obj;
        ((MineContract.MineView) minePresenter.view).refreshView();
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.presenter.view.onNetworkConnected();
                return;
            default:
                this.presenter.view.onNetworkConnected();
                return;
        }
    }
}

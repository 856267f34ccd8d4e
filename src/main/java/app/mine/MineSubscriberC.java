package app.mine;

/**
 * accept refreshes the view and run calls onNetworkConnected. obj must be an ff.b_2 or the cast
 * throws.
 */
public final class MineSubscriberC implements hf.e_2, hf.a_2 {
    public final MineContract.MinePresenter presenter;

    public MineSubscriberC(MineContract.MinePresenter minePresenter) {
        this.presenter = minePresenter;
    }

    @Override
    public final void accept(Object obj) {
        MineContract.MinePresenter minePresenter = this.presenter;
        ff.b_2 disposable = (ff.b_2) obj;
        ((MineContract.MineView) minePresenter.view).refreshView();
    }

    @Override
    public final void run() {
        this.presenter.view.onNetworkConnected();
    }
}

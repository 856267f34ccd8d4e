package app.mine;

/**
 * Same behaviour as MineRunnableA with the interfaces swapped; accept refreshes the view.
 */
public final class MineRunnableB implements hf.a_2, hf.e_2 {
    public final int mode;
    public final MineContract.MinePresenter presenter;

    public MineRunnableB(MineContract.MinePresenter minePresenter, int i) {
        this.mode = i;
        this.presenter = minePresenter;
    }

    @Override
    public final void accept(Object obj) {
        MineContract.MinePresenter minePresenter = this.presenter;
        // Throws ClassCastException if obj is not an ff.b_2.
        ff.b_2 disposable = (ff.b_2) obj;
        ((MineContract.MineView) minePresenter.view).refreshView();
    }

    @Override
    public final void run() {
        // Every mode calls onNetworkConnected, so modes 0, 1 and 2 behave alike.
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

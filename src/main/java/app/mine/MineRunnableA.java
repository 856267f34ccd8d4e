package app.mine;

/**
 * accept refreshes the view and run calls onNetworkConnected on the presenter's view.
 */
public final class MineRunnableA implements hf.e_2, hf.a_2 {
    public final int mode;
    public final MineContract.MinePresenter presenter;

    public MineRunnableA(MineContract.MinePresenter minePresenter, int i) {
        this.mode = i;
        this.presenter = minePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches do the same thing, so mode values 0 and 2 behave alike here.
        switch (this.mode) {
            case 0:
                MineContract.MinePresenter minePresenter = this.presenter;
                // Throws ClassCastException if obj is not an ff.b_2.
                ff.b_2 disposable = (ff.b_2) obj;
                ((MineContract.MineView) minePresenter.view).refreshView();
                return;
            default:
                MineContract.MinePresenter minePresenter2 = this.presenter;
                ff.b_2 disposable2 = (ff.b_2) obj;
                ((MineContract.MineView) minePresenter2.view).refreshView();
                return;
        }
    }

    @Override
    public final void run() {
        this.presenter.view.onNetworkConnected();
    }
}

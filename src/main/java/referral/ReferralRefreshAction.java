package referral;

/**
 * 订阅时通知视图请求开始
 * 作为 Action 运行时调用 onNetworkConnected
 */
public final class ReferralRefreshAction implements hf.e_2, hf.a_2 {

    /**
     * Held only to reach presenter.view; neither callback reads its argument or returns a result.
     */
    public final ReferralPresenter presenter;

    public ReferralRefreshAction(ReferralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object disposable) {
        presenter.view.onRequestStart();
    }

    @Override
    public void run() {
        presenter.view.onNetworkConnected();
    }
}

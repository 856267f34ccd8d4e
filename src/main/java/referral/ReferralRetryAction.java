package referral;

/**
 * 订阅时通知视图请求开始
 * 作为 Action 运行时调用 onNetworkConnected
 */
public final class ReferralRetryAction implements hf.e_2, hf.a_2 {

    public final ReferralPresenter presenter;

    public ReferralRetryAction(ReferralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object disposable) {
        // The disposable is never read; each call notifies the view again.
        presenter.view.onRequestStart();
    }

    @Override
    public void run() {
        presenter.view.onNetworkConnected();
    }
}

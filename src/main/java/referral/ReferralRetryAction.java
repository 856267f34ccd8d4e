/*
 * Serves as the presenter's subscribe hook for the detail load and the fragment's finish hook for
 * the golds request; accept ignores the disposable and only forwards to the view.
 */
package referral;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 订阅时通知视图请求开始
 * 作为 Action 运行时调用 onNetworkConnected
 */
public final class ReferralRetryAction implements Consumer, Action {

    public final ReferralPresenter presenter;

    public ReferralRetryAction(ReferralPresenter presenter) {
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

/*
 * Serves as the subtitle request's subscribe hook and the partners request's finish hook in the
 * fragment; accept ignores the disposable and only forwards to the presenter's view.
 */
package referral;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 订阅时通知视图请求开始
 * 作为 Action 运行时调用 onNetworkConnected
 */
public final class ReferralRefreshAction implements Consumer, Action {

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

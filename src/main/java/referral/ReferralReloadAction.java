/*
 * Serves as the golds request's subscribe hook and the subtitle request's finish hook in the
 * fragment; both methods ignore any input and only forward to the presenter's view.
 */
package referral;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 订阅时通知视图请求开始
 * 作为 Action 运行时调用 onNetworkConnected
 */
public final class ReferralReloadAction implements Action, Consumer {

    public final ReferralPresenter presenter;

    public ReferralReloadAction(ReferralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.view.onNetworkConnected();
    }

    @Override
    public void accept(Object disposable) {
        presenter.view.onRequestStart();
    }
}

/*
 * Reports a withdraw submission's outcome to the presenter's view. Failure passes false with the
 * server message; success passes true with an empty message and ignores the result body.
 */
package app.withdraw.listener;

import com.taltevex.foundation.network.common.BaseObserver;

public final class WithdrawStatusObserver extends BaseObserver<Object> {
    public final WithdrawPresenter presenter;

    public WithdrawStatusObserver(final WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int code, String msg) {
        presenter.view.showSubmitResult(false, msg);
    }

    @Override
    public final void onResult(Object data) {
        presenter.view.showSubmitResult(true, "");
    }
}

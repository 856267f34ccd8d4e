package ge;

import com.taltevex.foundation.network.common.BaseObserver;

/**
 * Reports whether the exchange UID was linked; a failure carries the server's message.
 */
public final class SubmitSubscriber extends BaseObserver<Object> {
    public final ExActivationPresenter presenter;

    public SubmitSubscriber(ExActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object data) {
        presenter.view.onUidChecked(true, "");
    }

    @Override
    public final void onFailure(int code, String message) {
        presenter.view.onUidChecked(false, message);
    }
}

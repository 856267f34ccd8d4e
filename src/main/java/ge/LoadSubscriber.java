/*
 * Observer of the offer request that relays its outcome to the screen through the presenter's view
 * field.
 */
package ge;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.RespGetExActivation;

/**
 * Hands the loaded exchange-activation offer to the screen; a failure passes null.
 */
public final class LoadSubscriber extends BaseObserver<RespGetExActivation> {
    public final ExActivationPresenter presenter;

    public LoadSubscriber(ExActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(RespGetExActivation data) {
        presenter.view.showActivationInfo(true, data);
    }

    @Override
    public final void onFailure(int code, String message) {
        // The code and message are dropped, so the screen cannot tell one kind of failure from
        // another.
        presenter.view.showActivationInfo(false, null);
    }
}

/*
 * Reports the result of an exchange bind request to OkxConfirmPresenter's view. On success it
 * refreshes the wallet and, for "BingX", also posts an EventBus refresh event.
 */
package ke;

import org.greenrobot.eventbus.EventBus;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.event.EventBingxBoundRefresh;

import app.promo.TrackingApi;

public final class BindObserver extends BaseObserver<Object> {
    public final OkxConfirmPresenter presenter;
    public final String exchangeName;

    public BindObserver(OkxConfirmPresenter presenter, String exchangeName) {
        this.presenter = presenter;
        this.exchangeName = exchangeName;
    }

    @Override
    public final void onResult(Object data) {
        TrackingApi.refreshWallet();
        // Compared ignoring case, so "bingx" also posts the event; a null exchangeName would throw
        // here before the view hears of success.
        if (exchangeName.equalsIgnoreCase("BingX")) {
            EventBus.getDefault().post(new EventBingxBoundRefresh());
        }
        presenter.view.onBindResult(exchangeName, 0, "", true);
    }

    @Override
    public final void onFailure(int err, String msg) {
        presenter.view.onBindResult(exchangeName, err, msg, false);
    }
}

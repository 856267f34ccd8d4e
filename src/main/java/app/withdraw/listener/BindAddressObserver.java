/*
 * Forwards the result of an address-binding request to the presenter's view and keeps the address
 * so the view can say which one it concerns. On success it first posts a refresh event on the
 * default EventBus, then reports with an empty message.
 */
package app.withdraw.listener;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.event.EventBingxBoundRefresh;

import org.greenrobot.eventbus.EventBus;

public final class BindAddressObserver extends BaseObserver<Object> {
    public final WithdrawPresenter presenter;
    public final String address;

    public BindAddressObserver(final WithdrawPresenter presenter, final String address) {
        this.presenter = presenter;
        this.address = address;
    }

    @Override
    public final void onFailure(int code, String msg) {
        presenter.view.showBindResult(msg, address, false);
    }

    @Override
    public final void onResult(Object object) {
        EventBus.getDefault().post(new EventBingxBoundRefresh());
        presenter.view.showBindResult("", address, true);
    }
}

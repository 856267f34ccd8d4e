package promo;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.event.MineDetailChangedEvent;
import com.taltevex.taltevex.model.http.resp.MineDetailResp;

import org.greenrobot.eventbus.EventBus;

import account.session.AppComponent;

/**
 * Answer of GET v1/mine/detail at start: kept in the session, then MineDetailChangedEvent tells
 * the screens that show it. A failure keeps the old copy.
 */
public final class MineInfoObserver extends BaseObserver<MineDetailResp> {
    @Override
    public final void onResult(MineDetailResp data) {
        AppComponent.Holder.INSTANCE.setMineDetail(data);
        EventBus.getDefault().post(new MineDetailChangedEvent());
    }

    @Override
    public final void onFailure(int code, String message) {
    }
}

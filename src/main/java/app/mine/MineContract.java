package app.mine;

import analytics.AnalyticsEvent;
import app.base.BasePresenter;
import app.base.LifecycleView;
import api.ApiService;
import account.session.AppComponent;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.event.MineDetailChangedEvent;
import com.taltevex.taltevex.model.http.resp.MineBoostResp;
import com.taltevex.taltevex.model.http.resp.MineDetailResp;
import com.taltevex.taltevex.model.http.resp.MineGoldsResp;
import com.taltevex.taltevex.model.http.resp.MineStartResp;

public final class MineContract {
    public static final int DEFAULT_CODE = 0;

    public interface MineView extends LifecycleView {
        void onBoostLoaded(boolean success, int code, String message, MineBoostResp mineBoostResp);

        void onDetailLoaded(boolean success, String message, MineDetailResp mineDetailResp);

        void onGoldsLoaded(boolean success, MineGoldsResp mineGoldsResp);

        void onStartLoaded(boolean success, int code, MineStartResp mineStartResp);

        void onTapReported(boolean success);
    }

    public static final class MinePresenter extends BasePresenter<MineView> {
        public MinePresenter(MineView mineView) {
            super(mineView);
        }

        public void fetchDetail() {
            // The view's bindUntilDestroy is applied, tying the request to the view's lifecycle.
            cf.h_2 request = ApiService.getApi().getMineDetail().f(yf.a_2.a).d(ef.a_2.a()).c(((MineView) this.view).bindUntilDestroy());
            MineRunnableA onSubscribe = new MineRunnableA(this, 0);
            pf.e_2 withSubscribe = new pf.e_2<>(request, onSubscribe);
            MineRunnableB onFinally = new MineRunnableB(this, 0);
            // MineRunnableA and MineRunnableB are passed in with mode 0; neither one branches on
            // it.
            new pf.d_2<>(withSubscribe, onFinally).b(new BaseObserver() {
                @Override
                public final void onFailure(int code, String message) {
                    MinePresenter.this.view.onDetailLoaded(false, message, null);
                }

                @Override
                public final void onResult(Object obj) {
                    MineDetailResp resp = (MineDetailResp) obj;
                    // shift server timestamps onto the local clock
                    long offset = System.currentTimeMillis() - resp.nowTime;
                    resp.startTime += offset;
                    resp.finishTime += offset;
                    resp.latestMintTime += offset;
                    // The times are shifted before storing and before the event is posted, so both
                    // the stored detail and the listeners see local times.
                    AppComponent.Holder.INSTANCE.setMineDetail(resp);
                    bk.c_2.b().f(new MineDetailChangedEvent());
                    // The view is notified last, after the shared detail has been updated.
                    MinePresenter.this.view.onDetailLoaded(true, "", resp);
                }
            });
        }

        public void startMining() {
            // The event is tracked before the request, so it is counted even when starting fails.
            ApiService.trackEvent(new AnalyticsEvent("mine_start"));
            cf.h_2 request = ApiService.getApi().startMine().f(yf.a_2.a).d(ef.a_2.a()).c(((MineView) this.view).bindUntilDestroy());
            MineRunnableB onSubscribe = new MineRunnableB(this, 1);
            pf.e_2 withSubscribe = new pf.e_2<>(request, onSubscribe);
            MineSubscriberC onFinally = new MineSubscriberC(this);
            new pf.d_2<>(withSubscribe, onFinally).b(new BaseObserver() {
                @Override
                public final void onFailure(int code, String message) {
                    // On failure the server code is forwarded with a null response.
                    MinePresenter.this.view.onStartLoaded(false, code, null);
                }

                @Override
                public final void onResult(Object obj) {
                    MineStartResp resp = (MineStartResp) obj;
                    // Success always reports code 0, the same value as DEFAULT_CODE.
                    MinePresenter.this.view.onStartLoaded(true, 0, resp);
                }
            });
        }
    }
}

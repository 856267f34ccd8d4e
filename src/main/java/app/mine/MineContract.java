/*
 * Defines the mining screen's view callbacks and the presenter that issues its network calls for
 * mining detail, start, gold total, tap report and boost. Each request runs on an RxJava IO
 * thread, delivers results on the Android main thread and passes through the view's
 * bindUntilDestroy transformer. Most calls add a subscribe hook that calls refreshView and a
 * finally hook that calls onNetworkConnected; for the tap report, only its second request gets
 * them. Outcomes return through the MineView on... methods, each with a success flag.
 */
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

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public final class MineContract {
    /**
     * The success paths of startMining and BoostObserver pass a literal 0 code, which equals this
     * value.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Callbacks driven by the presenter; each arrives on the main thread because of observeOn,
     * with success false and no response data when a request fails.
     */
    public interface MineView extends LifecycleView {
        void onBoostLoaded(boolean success, int code, String message, MineBoostResp mineBoostResp);

        void onDetailLoaded(boolean success, String message, MineDetailResp mineDetailResp);

        void onGoldsLoaded(boolean success, MineGoldsResp mineGoldsResp);

        void onStartLoaded(boolean success, int code, MineStartResp mineStartResp);

        void onTapReported(boolean success);

        /**
         * A request of the mining tab has started.
         */
        default void refreshView() {
            onRequestStarted();
        }
    }

    public static final class MinePresenter extends BasePresenter<MineView> {
        public MinePresenter(MineView mineView) {
            super(mineView);
        }

        /**
         * Loads the mining detail, aligns its times to the device clock, stores it app-wide, then
         * notifies EventBus subscribers and the view.
         */
        public void fetchDetail() {
            Single request = ApiService.getApi().getMineDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((MineView) this.view).bindUntilDestroy());
            MineRunnableA onSubscribe = new MineRunnableA(this, 0);
            // MineRunnableA's accept runs when the request is subscribed, and MineRunnableB's run
            // runs once the request succeeds, fails or is disposed.
            SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe<>(request, onSubscribe);
            MineRunnableB onFinally = new MineRunnableB(this, 0);
            new SingleDoFinally<>(withSubscribe, onFinally).subscribe(new BaseObserver() {
                @Override
                public final void onFailure(int code, String message) {
                    MinePresenter.this.view.onDetailLoaded(false, message, null);
                }

                @Override
                public final void onResult(Object obj) {
                    MineDetailResp resp = (MineDetailResp) obj;
                    // shift server timestamps onto the local clock
                    long offset = System.currentTimeMillis() - resp.nowTime;
                    // Example: a device time of 1,000,500 ms and a nowTime of 1,000,000 give an
                    // offset of 500, so a startTime of 990,000 becomes 990,500.
                    resp.startTime += offset;
                    resp.finishTime += offset;
                    resp.latestMintTime += offset;
                    // The detail is stored before the event is posted, so a subscriber that reads
                    // it from AppComponent on that event sees this response.
                    AppComponent.Holder.INSTANCE.setMineDetail(resp);
                    EventBus.getDefault().post(new MineDetailChangedEvent());
                    MinePresenter.this.view.onDetailLoaded(true, "", resp);
                }
            });
        }

        /**
         * The analytics event is sent before the request is built, so it is logged even when the
         * start fails.
         */
        public void startMining() {
            ApiService.trackEvent(new AnalyticsEvent("mine_start"));
            Single request = ApiService.getApi().startMine().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((MineView) this.view).bindUntilDestroy());
            // Here MineRunnableB is the subscribe hook and MineSubscriberC is the finally hook;
            // they reach the same view methods as the hooks in fetchDetail.
            MineRunnableB onSubscribe = new MineRunnableB(this, 1);
            SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe<>(request, onSubscribe);
            MineSubscriberC onFinally = new MineSubscriberC(this);
            new SingleDoFinally<>(withSubscribe, onFinally).subscribe(new BaseObserver() {
                @Override
                public final void onFailure(int code, String message) {
                    // Unlike fetchDetail, a failed start passes the server code to the view and
                    // drops the message.
                    MinePresenter.this.view.onStartLoaded(false, code, null);
                }

                @Override
                public final void onResult(Object obj) {
                    MineStartResp resp = (MineStartResp) obj;
                    MinePresenter.this.view.onStartLoaded(true, 0, resp);
                }
            });
        }

        /**
         * The gold mined so far; the answer reaches the view as onGoldsLoaded.
         */
        public void fetchGolds() {
            // A single MineSubscriberD serves as both the subscribe consumer and the finally
            // action.
            MineSubscriberD hooks = new MineSubscriberD(this);
            ApiService.getApi().getMineGold().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(((MineView) this.view).bindUntilDestroy())
                    .doOnSubscribe(hooks).doFinally(hooks).subscribe(new GoldsObserver(this));
        }

        /**
         * Reports the taps made since the last report: a fresh nonce first, then the counts with it
         * (TapReportLoader).
         */
        public void reportTap(int normalTapNum, int boostTapNum) {
            // Only the nonce request is made here; its success starts the tap request, so a nonce
            // failure ends the report with onTapReported(false).
            ApiService.getApi().getMineServer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(((MineView) this.view).bindUntilDestroy())
                    .subscribe(new TapReportLoader(this, normalTapNum, boostTapNum));
        }

        /**
         * Tells the server that 100 taps switched on the boost; the answer reaches the view as
         * onBoostLoaded.
         */
        public void reportBoost() {
            // As in fetchGolds, one object supplies both hooks, and the result goes to
            // BoostObserver.
            MineSubscriberE hooks = new MineSubscriberE(this);
            ApiService.getApi().boostMine().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(((MineView) this.view).bindUntilDestroy())
                    .doOnSubscribe(hooks).doFinally(hooks).subscribe(new BoostObserver(this));
        }
    }
}

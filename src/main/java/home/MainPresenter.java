package home;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.event.ProfileChangedEvent;
import com.taltevex.taltevex.model.User;
import com.taltevex.taltevex.model.http.resp.CheckVersionResp;
import com.taltevex.taltevex.model.http.resp.TaskAdResp;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import account.session.AppComponent;
import api.ApiService;
import api.RequestBodies;
import app.base.BasePresenter;
import app.promo.TrackingApi;
import checkin.CheckInInfo;
import checkin.RewardListResponse;
import logging.Logger2;

/**
 * Presenter of the main screen: the launch checks (version, check-in status), claiming the daily
 * check-in, reporting a watched reward ad, and refreshing the signed-in user's profile. Answers
 * arrive on the main thread while the screen lives.
 */
public class MainPresenter extends BasePresenter<MainView> {
    public static final String TAG = "MainPresenter";

    public MainPresenter(MainView view) {
        super(view);
    }

    /**
     * The profile (gold included) that the launch checks read from the session, and the wallet the
     * tabs show.
     */
    public void getHomeData() {
        TrackingApi.refreshWallet();
        ApiService.getApi().getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(new BaseObserver<User>() {
                    @Override
                    public void onResult(User data) {
                        AppComponent.Holder.INSTANCE.setUserInfo(data);
                        EventBus.getDefault().post(new ProfileChangedEvent());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        Logger2.warn(TAG, "getHomeData failed " + code + " " + message);
                    }
                });
    }

    /**
     * The reward banners on offer; the main screen only logs how many there are.
     */
    public void getBannerStatus() {
        ApiService.getApi().getBanner().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(new BaseObserver<RewardListResponse>() {
                    @Override
                    public void onResult(RewardListResponse data) {
                        Logger2.info(TAG, "banners " + (data == null || data.items == null ? 0 : data.items.size()));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        Logger2.warn(TAG, "getBannerStatus failed " + code + " " + message);
                    }
                });
    }

    /**
     * A failed check counts as nothing to show, so the launch dialogs go on.
     */
    public void checkVersion() {
        ApiService.getApi().getVersionCheck().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(new BaseObserver<List<CheckVersionResp>>() {
                    @Override
                    public void onResult(List<CheckVersionResp> data) {
                        List<CheckVersionResp> list = data == null ? new ArrayList<>() : data;
                        view.onVersionCheckResult(list, !list.isEmpty());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.onVersionCheckResult(new ArrayList<>(), false);
                    }
                });
    }

    /**
     * Today's check-in state (GET v1/task/reward).
     */
    public void checkInStatus() {
        ApiService.getApi().getTaskReward().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(new BaseObserver<CheckInInfo>() {
                    @Override
                    public void onResult(CheckInInfo data) {
                        view.onTaskAdFinished(data, true);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.onTaskAdFinished(null, false);
                    }
                });
    }

    /**
     * Claims today's check-in (POST v1/task/reward); watchedAd tells whether the reward ad was
     * already watched for it.
     */
    public void refresh(boolean watchedAd) {
        ApiService.getApi().claimTaskReward().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(new BaseObserver<CheckInInfo>() {
                    @Override
                    public void onResult(CheckInInfo data) {
                        view.onCheckinResult(true, data, "", watchedAd);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.onCheckinResult(false, null, message, watchedAd);
                    }
                });
    }

    /**
     * Reports a reward ad of the given type as watched (POST v1/task/ad); doubleReward tells
     * whether it doubled a reward.
     */
    public void reportTaskAd(int type, boolean doubleReward) {
        ApiService.getApi().postTaskAd(RequestBodies.reportTaskAdBody(type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(new BaseObserver<TaskAdResp>() {
                    @Override
                    public void onResult(TaskAdResp data) {
                        view.showTaskAdReward(true, data, doubleReward);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.showTaskAdReward(false, null, doubleReward);
                    }
                });
    }
}

package rewards;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.TaskAdResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;
import api.RequestBodies;
import app.base.BasePresenter;

/**
 * Presenter of the task centre. The screen and its observers load the check-in, banners and
 * notification task; this reports a watched reward ad (POST v1/task/ad) and hands back its reward.
 */
public class DailyRewardsPresenter extends BasePresenter<DailyRewardsView> {

    public DailyRewardsPresenter(DailyRewardsView view) {
        super(view);
    }

    /**
     * type is the ad's ReportTaskAdReq type; isCheckIn tells the screen the ad doubled today's
     * check-in rather than paying a draw.
     */
    public void reportTaskAd(int type, boolean isCheckIn) {
        ApiService.getApi().postTaskAd(RequestBodies.reportTaskAdBody(type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .doOnSubscribe(disposable -> view.onRequestStarted())
                .doFinally(() -> view.onNetworkConnected())
                .subscribe(new BaseObserver<TaskAdResp>() {
                    @Override
                    public void onResult(TaskAdResp data) {
                        view.onAdReward(true, data, isCheckIn);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.onAdReward(false, null, isCheckIn);
                    }
                });
    }
}

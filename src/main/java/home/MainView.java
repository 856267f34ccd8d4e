package home;

import com.taltevex.taltevex.model.http.resp.CheckVersionResp;
import com.taltevex.taltevex.model.http.resp.TaskAdResp;

import java.util.List;

import app.base.LifecycleView;
import checkin.CheckInInfo;

/**
 * The main screen as its presenter sees it: the answers of the launch checks and of the check-in
 * and ad-reward requests.
 */
public interface MainView extends LifecycleView {
    void onVersionCheckResult(List<CheckVersionResp> list, boolean showDialog);

    void onTaskAdFinished(CheckInInfo info, boolean success);

    void onCheckinResult(boolean success, CheckInInfo resp, String msg, boolean watchedAd);

    void showTaskAdReward(boolean success, TaskAdResp resp, boolean doubleReward);
}

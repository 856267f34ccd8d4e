/*
 * A Runnable whose mode picks one of two actions on the exam activity. Mode 0 shows a default
 * dialog and sends an encrypted claimQuizAdReward request carrying setId and level, with the
 * outcome going to the view through CampSubmitObserver. Any other mode restarts the activity by
 * relaunching its own intent without animations.
 */
package camp.exam;

import android.content.Intent;

import api.ApiService;
import api.RequestBodies;


import app.dialog.DialogManager;

import com.taltevex.taltevex.mvp.camp.CampExamActivity;

import java.util.regex.Pattern;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.ActionFunction;

import text.StringUtils;

public final class CampExamTask implements Runnable {
    public final CampExamActivity activity;

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                int noneValue = CampExamActivity.NONE_VALUE;
                DialogManager.showDialogWithDefaults();
                final CampExamPresenter mPresenter = (CampExamPresenter) this.activity.presenter;
                String setId = this.activity.setId;
                // The value sent as gold_num is the activity's level field.
                int goldNum = this.activity.level;
                ApiService api = ApiService.getApi();
                RequestBody body;
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("set_id", setId);
                    jSONObject.put("gold_num", goldNum);
                    body = RequestBodies.encryptedJsonBody(jSONObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    body = StringUtils.emptyBody(MediaType.parse("application/json"));
                }
                // Network work runs on the IO scheduler, the result comes back on the main thread,
                // and bindUntilDestroy ties the request to the view's lifetime.
                Single single = api.claimQuizAdReward(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((CampExamView) mPresenter.view).bindUntilDestroy());
                ActionFunction firstAction = new ActionFunction(mPresenter, 17);
                Single wrapped = single.doOnSubscribe(firstAction);
                ActionFunction secondAction = new ActionFunction(mPresenter, 20);
                // The observer belongs to the presenter, so the result reaches the view through
                // the presenter rather than through this task.
                wrapped.doFinally(secondAction).subscribe(new CampSubmitObserver(mPresenter));

                return;
            }

            default: {
                int noneValue = CampExamActivity.NONE_VALUE;
                // 重新创建activity
                Intent intent = this.activity.getIntent();
                // Called both before and after finish, together with FLAG_ACTIVITY_NO_ANIMATION, so
                // the restart shows no transition.
                this.activity. overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The intent is read before finish, and the same intent, with the no-animation
                // flag added, is started again afterwards.
                this.activity.finish();
                this.activity. overridePendingTransition(0, 0);
                this.activity. startActivity(intent);
            }
        }
    }

    public CampExamTask(CampExamActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * 0 selects the reward claim; every other value selects the restart.
     */
    public final int mode;
}

package camp.exam;

import android.content.Intent;

import api.RequestBodies;
import api.TaltevexApi;

import apiclient.ApiService;

import app.dialog.DialogManager;

import com.taltevex.taltevex.mvp.camp.CampExamActivity;

import java.util.regex.Pattern;

import mj.c0_2;
import mj.v_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.k_2;
import app.tasks.y_2;

import text.StringUtils;

/**
 * Mode 0 submits the quiz ad reward claim. Any other mode restarts the activity in place.
 */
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
                // The activity level is sent as gold_num.
                int goldNum = this.activity.level;
                TaltevexApi api = ApiService.getApi();
                c0_2 body;
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("set_id", setId);
                    jSONObject.put("gold_num", goldNum);
                    body = RequestBodies.encryptedJsonBody(jSONObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Pattern pattern = v_2.d;
                    // If the encrypted body cannot be built, the request still goes out with a
                    // fallback JSON body.
                    body = StringUtils.emptyBody(v_2.a_2.b("application/json"));
                }
                // The call is bound to the view's lifetime. The outcome reaches the view through
                // CampSubmitObserver.
                cf.h_2 single = api.claimQuizAdReward(body).f(yf.a_2.a).d(ef.a_2.a()).c(((CampExamView) mPresenter.view).bindUntilDestroy());
                y_2 firstAction = new y_2(mPresenter, 17);
                pf.e_2 wrapped = new pf.e_2<>(single, firstAction);
                k_2 secondAction = new k_2(mPresenter, 20);
                new pf.d_2<>(wrapped, secondAction).b(new CampSubmitObserver(mPresenter));

                return;
            }

            default: {
                int noneValue = CampExamActivity.NONE_VALUE;
                // 重新创建activity
                Intent intent = this.activity.getIntent();
                // Called both before and after finish, together with flag 65536
                // (FLAG_ACTIVITY_NO_ANIMATION), so the restart shows no transition.
                this.activity. overridePendingTransition(0, 0);
                intent.addFlags(65536);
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

    public final int mode;
}

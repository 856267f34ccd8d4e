/*
 * Fetches exam questions from the server for the camp exam screen. loadQuestions builds an
 * encrypted JSON body and calls listQuizV2 on the IO scheduler. It delivers the result on the main
 * thread and ties the subscription to the view's lifetime. A CampQuestionObserver then reports
 * success or failure back to the view.
 */
package camp.exam;

import api.ApiService;
import api.RequestBodies;


import app.base.BasePresenter;

import com.taltevex.taltevex.model.http.req.CampsQuestionReq;

import java.util.regex.Pattern;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

import app.tasks.ActionFunction;

import text.StringUtils;

import util.JsonUtils;

public final class CampExamPresenter extends BasePresenter<CampExamView> {

    /**
     * 获取题目
     * @param difficulty 难度
     * @param questionIndex 题目索引
     * @param batch_id 批次id
     *
     */
    public final void loadQuestions(int difficulty, int questionIndex, String batch_id) {
        ApiService api = ApiService.getApi();
        RequestBody body;
        try {
            CampsQuestionReq campsQuestionReq = new CampsQuestionReq();
            campsQuestionReq.difficulty = difficulty;
            campsQuestionReq.batch_id = batch_id;
            // Only difficulty and batch_id go into the request; questionIndex is not sent but is
            // handed to the observer, so the view gets it back with the result.
            body = RequestBodies.encryptedStringBody(JsonUtils.toJson(campsQuestionReq));
        } catch (JSONException e) {
            e.printStackTrace();
            // If serialising fails, the request still goes out with an empty JSON body instead of
            // aborting.
            body = StringUtils.emptyBody(MediaType.parse("application/json"));
        }
        Single single = api.listQuizV2(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((CampExamView) this.view).bindUntilDestroy());
        ActionFunction firstAction = new ActionFunction(this, 16);
        Single wrapped = single.doOnSubscribe(firstAction);
        ActionFunction secondAction = new ActionFunction(this, 13);
        wrapped.doFinally(secondAction).subscribe(new CampQuestionObserver(this, questionIndex));

    }

    public CampExamPresenter(CampExamView view) {
        super(view);
    }
}

package camp.exam;

import api.RequestBodies;
import api.TaltevexApi;

import apiclient.ApiService;

import app.base.BasePresenter;

import com.taltevex.taltevex.model.http.req.CampsQuestionReq;

import java.util.regex.Pattern;

import mj.c0_2;
import mj.v_2;

import org.json.JSONException;

import app.tasks.a1_2;
import app.tasks.i0_2;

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
        TaltevexApi api = ApiService.getApi();
        c0_2 body;
        try {
            CampsQuestionReq campsQuestionReq = new CampsQuestionReq();
            campsQuestionReq.difficulty = difficulty;
            campsQuestionReq.batch_id = batch_id;
            body = RequestBodies.encryptedStringBody(JsonUtils.toJson(campsQuestionReq));
        } catch (JSONException e) {
            e.printStackTrace();
            Pattern pattern = v_2.d;
            // If the encrypted body cannot be built, the request is still sent with a fallback
            // JSON body.
            body = StringUtils.emptyBody(v_2.a_2.b("application/json"));
        }
        // Bound to the view's lifetime. Results arrive through onQuestionsLoaded.
        cf.h_2 single = api.listQuizV2(body).f(yf.a_2.a).d(ef.a_2.a()).c(((CampExamView) this.view).bindUntilDestroy());
        i0_2 firstAction = new i0_2(this, 16);
        pf.e_2 wrapped = new pf.e_2<>(single, firstAction);
        a1_2 secondAction = new a1_2(this, 13);
        new pf.d_2<>(wrapped, secondAction).b(new CampQuestionObserver(this, questionIndex));

    }

    public CampExamPresenter(CampExamView view) {
        super(view);
    }
}

package camp.exam;

import api.AppApi;
import api.RequestBodies;

import app.base.BasePresenter;
import app.tasks.ActionFunction;
import app.tasks.DispatchAdapter;
import app.tasks.DispatchingCallback;
import app.tasks.DispatchingCallback2;

import mj.c0_2;
import mj.v_2;

import network.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

import request.AnswerRequest;

import text.StringUtils;

import util.JsonUtils;

/**
 * Sends answers for both exam kinds. Results reach the view through the matching observer's
 * onAnswerResult.
 */
public final class QuestionPresenter extends BasePresenter<QuestionView> {

    public QuestionPresenter(QuestionView view) {
        super(view);
    }

    /**
     * Camp answer keyed by batch id. optionId -1 means no choice was made.
     */
    public void answerQuiz(String batchId, int questionId, int optionId) {
        AppApi api = ApiService.getApi();
        c0_2 body;
        try {
            AnswerRequest request = new AnswerRequest();
            request.batchId = batchId;
            request.questionId = questionId;
            request.optionId = optionId;
            body = RequestBodies.create(JsonUtils.toJson(request));
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON error the request is still sent, using a body from StringUtils.emptyBody
            // with a JSON media type.
            body = StringUtils.emptyBody(v_2.a_2.b("application/json"));
        }
        // bindToLifecycle ties the request to the view's lifecycle.
        cf.h_2 single = api.answerCampQuestion(body).f(yf.a_2.a).d(ef.a_2.a()).c(view.bindToLifecycle());
        pf.e_2 subscribed = new pf.e_2<>(single, new ActionFunction(this, 14));
        new pf.d_2<>(subscribed, new DispatchingCallback2(this, 18)).b(new CampAnswerObserver(this));
    }

    /**
     * Air-drop answer. The body keys are activity_id, index, type, q_id and o_id, and o_id is -1
     * when nothing was chosen.
     */
    public void answerQuiz(String activityId, int index, int type, int questionId, int optionId) {
        AppApi api = ApiService.getApi();
        c0_2 body;
        try {
            JSONObject object = new JSONObject();
            object.put("activity_id", activityId);
            object.put("index", index);
            object.put("type", type);
            object.put("q_id", questionId);
            object.put("o_id", optionId);
            body = RequestBodies.fromJson(object);
        } catch (JSONException e) {
            e.printStackTrace();
            body = StringUtils.emptyBody(v_2.a_2.b("application/json"));
        }
        cf.h_2 single = api.answerAirDropQuestion(body).f(yf.a_2.a).d(ef.a_2.a()).c(view.bindToLifecycle());
        pf.e_2 subscribed = new pf.e_2<>(single, new DispatchAdapter(this, 23));
        new pf.d_2<>(subscribed, new DispatchingCallback(this, 17)).b(new AirDropAnswerObserver(this));
    }
}

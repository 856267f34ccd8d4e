/*
 * Sends one answer to the server for either quiz flow and routes the reply to the question view.
 * The camp overload serialises an AnswerRequest keyed by batch id, posts it to answerQuizV2 and
 * reports through CampAnswerObserver. The airdrop overload builds a JSON object with activity id,
 * question position and quiz type, posts it to answerQuiz and reports through
 * AirDropAnswerObserver. RequestBodies encrypts both bodies, and both requests run on the io
 * scheduler, deliver on the main thread and are bound to the view's lifecycle.
 */
package camp.exam;

import api.ApiService;
import api.RequestBodies;

import app.base.BasePresenter;
import app.tasks.ActionFunction;
import app.tasks.DispatchAdapter;
import app.tasks.DispatchingCallback;
import app.tasks.DispatchingCallback2;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import request.AnswerRequest;

import text.StringUtils;

import util.JsonUtils;

public final class QuestionPresenter extends BasePresenter<QuestionView> {

    public QuestionPresenter(QuestionView view) {
        super(view);
    }

    /**
     * optionId may be -1, which QuestionFragment sends when no option is chosen.
     */
    public void answerQuiz(String batchId, int questionId, int optionId) {
        ApiService api = ApiService.getApi();
        RequestBody body;
        try {
            AnswerRequest request = new AnswerRequest();
            request.batchId = batchId;
            request.questionId = questionId;
            request.optionId = optionId;
            body = RequestBodies.encryptedStringBody(JsonUtils.toJson(request));
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON error the request is still sent, using a body from StringUtils.emptyBody
            // with a JSON media type.
            body = StringUtils.emptyBody(MediaType.parse("application/json"));
        }
        // Observing on the main thread lets the observers update views directly. doOnSubscribe and
        // doFinally attach presenter hooks before and after the request.
        Single single = api.answerQuizV2(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(view.bindToLifecycle());
        Single subscribed = single.doOnSubscribe(new ActionFunction(this, 14));
        subscribed.doFinally(new DispatchingCallback2(this, 18)).subscribe(new CampAnswerObserver(this));
    }

    public void answerQuiz(String activityId, int index, int type, int questionId, int optionId) {
        ApiService api = ApiService.getApi();
        RequestBody body;
        try {
            JSONObject object = new JSONObject();
            // These keys form the airdrop request body. index is the question's own index, not the
            // fragment's pager position.
            object.put("activity_id", activityId);
            object.put("index", index);
            object.put("type", type);
            object.put("q_id", questionId);
            object.put("o_id", optionId);
            body = RequestBodies.encryptedJsonBody(object);
        } catch (JSONException e) {
            e.printStackTrace();
            body = StringUtils.emptyBody(MediaType.parse("application/json"));
        }
        Single single = api.answerQuiz(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(view.bindToLifecycle());
        Single subscribed = single.doOnSubscribe(new DispatchAdapter(this, 23));
        subscribed.doFinally(new DispatchingCallback(this, 17)).subscribe(new AirDropAnswerObserver(this));
    }
}

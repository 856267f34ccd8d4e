/*
 * Contract through which answer observers return a submitted answer's outcome to the question
 * screen.
 */
package camp.exam;

import app.base.LifecycleView;
import com.taltevex.taltevex.model.http.resp.AnswerQuestionResp;

public interface QuestionView extends LifecycleView {

    void onAnswerResult(boolean success, int code, String message, AnswerQuestionResp response);
}

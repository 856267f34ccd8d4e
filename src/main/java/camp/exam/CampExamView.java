/*
 * Callbacks the camp exam screen receives for question loading and answer submission, on top of
 * LifecycleView.
 */
package camp.exam;

import app.base.LifecycleView;

import com.taltevex.taltevex.model.http.resp.GetQuestionResp;

public interface CampExamView extends LifecycleView {
    void onQuestionsLoaded(boolean isSuccess, GetQuestionResp response, int questionIndex, String errorMessage);

    void onSubmitResult(boolean isSuccess);
}

/*
 * Forwards the outcome of a question request to the presenter's view, always passing back the
 * questionIndex it was built with.
 */
package camp.exam;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetQuestionResp;

/**
 * 获取问题的响应回调
 *
 * @see CampExamPresenter#loadQuestions(int, int, String)
 */
public final class CampQuestionObserver extends BaseObserver {
    public final CampExamPresenter presenter;
    public final int questionIndex;

    @Override
    public void onFailure(int errorCode, String message) {
        // Failure sends false with a null response and the server's message.
        this.presenter.view.onQuestionsLoaded(false, null, questionIndex, message);
    }

    @Override
    public void onResult(Object o) {
        GetQuestionResp response = (GetQuestionResp) o;
        // Success sends the response cast to GetQuestionResp, with an empty string as the message.
        this.presenter.view.onQuestionsLoaded(true, response, questionIndex, "");
    }


    /**
     * @param presenter 问题presenter
     * @param questionIndex 问题索引
     */
    public CampQuestionObserver(CampExamPresenter presenter, int questionIndex) {
        this.presenter = presenter;
        this.questionIndex = questionIndex;
    }
}

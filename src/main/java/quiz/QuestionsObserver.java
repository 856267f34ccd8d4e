/*
 * Turns the result of the question request into the view's single callback, so the screen handles
 * success and failure in one place.
 */
package quiz;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetQuestionResp;

/**
 * Hands the air-drop quiz questions, or the failure, to the view.
 */
public final class QuestionsObserver extends BaseObserver<GetQuestionResp> {
    public final AirDropExamPresenter presenter;

    public QuestionsObserver(AirDropExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(GetQuestionResp data) {
        presenter.view.onQuestionsLoaded(true, data, 0, "");
    }

    @Override
    public final void onFailure(int code, String message) {
        // The error code is passed through, and data is null so the view can show msg instead.
        presenter.view.onQuestionsLoaded(false, null, code, message);
    }
}

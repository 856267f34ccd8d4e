/*
 * Passes the airdrop-mode answer outcome to the question view through a single onAnswerResult
 * call, for both failure and success.
 */
package camp.exam;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.AnswerQuestionResp;

/**
 * 空投模式回答题目回调
 */
public final class AirDropAnswerObserver extends BaseObserver {

    public final QuestionPresenter presenter;

    public AirDropAnswerObserver(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int code, String msg) {
        presenter.view.onAnswerResult(false, code, msg, null);
    }

    @Override
    public final void onResult(Object o) {
        // The cast assumes the answer endpoint emits AnswerQuestionResp. Success always reports
        // code 0 and an empty message.
        AnswerQuestionResp response = (AnswerQuestionResp) o;
        presenter.view.onAnswerResult(true, 0, "", response);
    }
}

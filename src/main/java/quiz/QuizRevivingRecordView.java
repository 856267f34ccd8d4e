package quiz;

import com.taltevex.taltevex.model.http.resp.GetQuizRevivingRecordResp;

import app.base.LifecycleView;

/**
 * Callback through which the reviving-record presenter returns one page, or a failure, to its
 * lifecycle-aware screen.
 */
public interface QuizRevivingRecordView extends LifecycleView {

    void showRecords(boolean success, GetQuizRevivingRecordResp resp);
}

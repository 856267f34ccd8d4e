package quiz;

import com.taltevex.taltevex.model.http.resp.GetQuizGoldRecordResp;

import app.base.LifecycleView;

/**
 * Callback through which the gold-record presenter hands one page, or a failure, back to its
 * lifecycle-aware screen.
 */
public interface QuizGoldRecordView extends LifecycleView {

    void showRecords(boolean success, GetQuizGoldRecordResp resp);
}

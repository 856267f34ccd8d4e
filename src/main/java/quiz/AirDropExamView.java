package quiz;

import com.taltevex.taltevex.model.http.resp.GetQuestionResp;

import app.base.LifecycleView;

public interface AirDropExamView extends LifecycleView {

    /**
     * data is null and msg the server's message when success is false.
     */
    void onQuestionsLoaded(boolean success, GetQuestionResp data, int code, String msg);
}

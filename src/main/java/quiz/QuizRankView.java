package quiz;

import com.taltevex.taltevex.model.http.resp.GetQuizRankResp;

import app.base.LifecycleView;

public interface QuizRankView extends LifecycleView {

    /**
     * resp is null whenever success is false.
     */
    void showRank(boolean success, GetQuizRankResp resp);
}

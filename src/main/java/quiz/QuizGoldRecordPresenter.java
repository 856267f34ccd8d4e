package quiz;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetQuizGoldRecordResp;

import api.ApiService;
import app.base.BasePresenter;
import app.tasks.DispatchAdapter;
import app.tasks.ExamSubmitAction;

/**
 * Loads one page of quiz gold records and reports the outcome to the view.
 */
public final class QuizGoldRecordPresenter extends BasePresenter<QuizGoldRecordView> {

    public QuizGoldRecordPresenter(QuizGoldRecordView view) {
        super(view);
    }

    public final void loadRecords(int page) {
        cf.h_2 request = ApiService.getApi().getQuizGoldRecords(page)
            .f(yf.a_2.a)
            .d(ef.a_2.a())
            .c(view.bindUntilDestroy());
        new pf.d_2<>(
                new pf.e_2<>(request, new DispatchAdapter(this, 16)),
                new ExamSubmitAction(this, 18)
            )
            .b(new BaseObserver<GetQuizGoldRecordResp>() {
                @Override
                public final void onSuccess(GetQuizGoldRecordResp result) {
                    // The response is handed over unchecked. The view tests it for null itself.
                    view.showRecords(true, result);
                }

                @Override
                public final void onFailure(int errorCode, String errorMessage) {
                    // The error code and message are dropped. The view only learns that the load
                    // failed, always with a null response.
                    view.showRecords(false, null);
                }
            });
    }
}

package quiz;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetQuizRevivingRecordResp;

import api.ApiService;
import app.base.BasePresenter;
import app.tasks.DispatchingCallback;
import app.tasks.DispatchingCallback2;

/**
 * Loads one page of reviving records and reports the outcome to the view.
 */
public final class QuizRevivingRecordPresenter extends BasePresenter<QuizRevivingRecordView> {

    public QuizRevivingRecordPresenter(QuizRevivingRecordView view) {
        super(view);
    }

    public final void loadRecords(int page) {
        cf.h_2 request = ApiService.getApi().getQuizRevivingRecords(page)
            .f(yf.a_2.a)
            .d(ef.a_2.a())
            .c(view.bindUntilDestroy());
        new pf.d_2<>(
                new pf.e_2<>(request, new DispatchingCallback(this, 21)),
                new DispatchingCallback2(this, 15)
            )
            .b(new BaseObserver<GetQuizRevivingRecordResp>() {

                @Override public final void onSuccess(GetQuizRevivingRecordResp result) {
                    // The response is handed over unchecked. The view tests it for null itself.
                    view.showRecords(true, result);
                }

                @Override public final void onFailure(int errorCode, String errorMessage) {
                    // The error code and message are dropped. The view only learns that the load
                    // failed, always with a null response.
                    view.showRecords(false, null);
                }
            });
    }
}

/*
 * Loads one page of quiz gold records and reports the result to QuizGoldRecordView.showRecords.
 * The call runs on the io scheduler, delivers on the Android main thread, and is bound to the
 * view's lifecycle through bindUntilDestroy.
 */
package quiz;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetQuizGoldRecordResp;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;
import app.base.BasePresenter;
import app.tasks.DispatchAdapter;
import app.tasks.ExamSubmitAction;

public final class QuizGoldRecordPresenter extends BasePresenter<QuizGoldRecordView> {

    public QuizGoldRecordPresenter(QuizGoldRecordView view) {
        super(view);
    }

    /**
     * The page is passed straight to getQuizGold.
     */
    public final void loadRecords(int page) {
        Single request = ApiService.getApi().getQuizGold(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy());
        request
                .doOnSubscribe(new DispatchAdapter(this, 16))
                .doFinally(new ExamSubmitAction(this, 18))
            .subscribe(new BaseObserver<GetQuizGoldRecordResp>() {
                @Override
                public final void onResult(GetQuizGoldRecordResp result) {
                    // Success passes the parsed page to the view with success true.
                    view.showRecords(true, result);
                }

                @Override
                public final void onFailure(int errorCode, String errorMessage) {
                    // A failure sends a null response, which the fragment's null check then
                    // ignores.
                    view.showRecords(false, null);
                }
            });
    }
}

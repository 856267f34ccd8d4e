/*
 * Loads one page of reviving-card records and passes the outcome to
 * QuizRevivingRecordView.showRecords. The request runs on the io scheduler, returns on the Android
 * main thread, and is tied to the view's lifecycle with bindUntilDestroy.
 */
package quiz;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetQuizRevivingRecordResp;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;
import app.base.BasePresenter;
import app.tasks.DispatchingCallback;
import app.tasks.DispatchingCallback2;

public final class QuizRevivingRecordPresenter extends BasePresenter<QuizRevivingRecordView> {

    public QuizRevivingRecordPresenter(QuizRevivingRecordView view) {
        super(view);
    }

    /**
     * The page number is handed unchanged to getRevivingCards.
     */
    public final void loadRecords(int page) {
        Single request = ApiService.getApi().getRevivingCards(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy());
        request
                .doOnSubscribe(new DispatchingCallback(this, 21))
                .doFinally(new DispatchingCallback2(this, 15))
            .subscribe(new BaseObserver<GetQuizRevivingRecordResp>() {

                @Override public final void onResult(GetQuizRevivingRecordResp result) {
                    // Success hands the decoded page to the view with success true.
                    view.showRecords(true, result);
                }

                @Override public final void onFailure(int errorCode, String errorMessage) {
                    // Failure sends a null response, and the fragment skips the update when that
                    // happens.
                    view.showRecords(false, null);
                }
            });
    }
}

/*
 * Runs the ranking request on the io scheduler and delivers the outcome on the main thread. It
 * ends the subscription when the view is destroyed.
 */
package quiz;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetQuizRankResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;
import app.base.BasePresenter;

/**
 * Loads one quiz ranking and reports the outcome to the view.
 */
public final class QuizRankPresenter extends BasePresenter<QuizRankView> {

    public QuizRankPresenter(QuizRankView view) {
        super(view);
    }

    public final void loadRank(int type) {
        ApiService.getApi().getQuizRank(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(new BaseObserver<GetQuizRankResp>() {
                    @Override
                    public final void onResult(GetQuizRankResp result) {
                        view.showRank(true, result);
                    }

                    @Override
                    public final void onFailure(int errorCode, String errorMessage) {
                        // The error code and message are dropped, and the view only learns that
                        // the call failed.
                        view.showRank(false, null);
                    }
                });
    }
}

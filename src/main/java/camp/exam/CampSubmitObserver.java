package camp.exam;

import com.taltevex.foundation.network.common.BaseObserver;

import app.promo.TrackingApi;

/**
 * 提交结果的响应回调
 */
public final class CampSubmitObserver extends BaseObserver<Object> {
    public final CampExamPresenter presenter;

    @Override
    public void onResult(Object response) {
        // The wallet is refreshed only after a successful submit, and only after the view has been
        // told.
        this.presenter.view.onSubmitResult(true);
        TrackingApi.refreshWallet();
    }

    @Override
    public void onFailure(int errorCode, String message) {
        this.presenter.view.onSubmitResult(false);
    }

    public CampSubmitObserver(CampExamPresenter presenter) {
        this.presenter = presenter;
    }
}

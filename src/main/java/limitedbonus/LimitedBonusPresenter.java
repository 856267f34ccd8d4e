/*
 * Fetches the limited offer on an IO thread and delivers it on the main thread to the view, tied
 * to the view's lifetime through bindUntilDestroy.
 */
package limitedbonus;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.RespLimitedOffer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;
import app.base.BasePresenter;

/**
 * Presenter of the limited-bonus screen: loads the offer's tasks (GET v1/limited-offer) when the
 * screen was opened without them.
 */
public class LimitedBonusPresenter extends BasePresenter<LimitedBonusView> {

    public LimitedBonusPresenter(LimitedBonusView view) {
        super(view);
    }

    public void loadLimitedOffers() {
        ApiService.getApi().getLimitedOffer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(new BaseObserver<RespLimitedOffer>() {
                    @Override
                    public void onResult(RespLimitedOffer data) {
                        // An offer without tasks cannot be shown.
                        boolean usable = data != null && data.items != null && !data.items.isEmpty();
                        // A null response, a null item list or an empty list is passed on as
                        // failure; for example, an offer with zero items gives
                        // onOffersLoaded(false, null).
                        view.onOffersLoaded(usable, usable ? data : null);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The server code and message are dropped, so the view gets the same
                        // arguments as for an unusable offer.
                        view.onOffersLoaded(false, null);
                    }
                });
    }
}

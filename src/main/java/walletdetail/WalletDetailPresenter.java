/*
 * Requests one page of wallet transactions on the io scheduler and reports it on the main thread
 * through onTxListLoaded. The stream is composed with the view's bindUntilDestroy first.
 */
package walletdetail;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetWalletTxResp;

import api.ApiService;
import app.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the wallet transactions page by page (page_num counts from 1).
 */
public final class WalletDetailPresenter extends BasePresenter<WalletDetailView> {

    public WalletDetailPresenter(WalletDetailView view) {
        super(view);
    }

    /**
     * The page number goes to the API without change.
     */
    public final void loadTransactions(int page) {
        ApiService.getApi().getWalletTransactions(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.bindUntilDestroy())
            .subscribe(new BaseObserver<GetWalletTxResp>() {
                @Override
                public final void onResult(GetWalletTxResp data) {
                    // A successful response is passed on whole, and it may hold an empty list.
                    view.onTxListLoaded(true, data);
                }

                @Override
                public final void onFailure(int code, String message) {
                    // Failure is reported as false with null, so the view keeps its own state for
                    // a page that did not load.
                    view.onTxListLoaded(false, null);
                }
            });
    }
}

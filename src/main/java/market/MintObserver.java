/*
 * Turns the mint request's answer into a single onMintResult call on the market view.
 */
package market;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.MineMintResp;

/**
 * The answer of POST v1/mine/mint, passed to the market screen.
 */
public final class MintObserver extends BaseObserver<MineMintResp> {
    public final NftMarketPresenter presenter;

    public MintObserver(NftMarketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(MineMintResp data) {
        presenter.view.onMintResult(true, data);
    }

    @Override
    public void onFailure(int code, String message) {
        // Neither the failure code nor the message reaches the view; it only sees false with null.
        presenter.view.onMintResult(false, null);
    }
}

package market;

import com.taltevex.taltevex.model.http.resp.MineMintResp;

import app.base.LifecycleView;

/**
 * The NFT tools market screen as its presenter sees it.
 */
public interface NftMarketView extends LifecycleView {
    /**
     * A mint request ended; mintResp is null when it failed.
     */
    void onMintResult(boolean success, MineMintResp mintResp);
}

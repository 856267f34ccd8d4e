package market;

import app.base.BasePresenter;

/**
 * Presenter of the NFT tools market; the screen sends the mint request and MintObserver hands the
 * answer back to the view.
 */
public class NftMarketPresenter extends BasePresenter<NftMarketView> {
    public NftMarketPresenter(NftMarketView view) {
        super(view);
    }
}

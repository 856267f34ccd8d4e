/*
 * Passes the limited-offer result to showLimitedOffer: a failure sends (false, null), which hides
 * the bonus button, and a success sends the offer unchecked, leaving all validation to the view.
 */
package app.airdrop;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.RespLimitedOffer;

public final class LimitedOfferObserver extends BaseObserver {

  public final LuckyDrawPresenter presenter;

  @Override // com.taltevex.foundation.network.common.BaseObserver
  public final void onFailure(int i, String str) {
    this.presenter.view.showLimitedOffer(false, null);
  }

  @Override // com.taltevex.foundation.network.common.BaseObserver
  public final void onResult(Object obj) {
    RespLimitedOffer offer = (RespLimitedOffer) obj;
    this.presenter.view.showLimitedOffer(true, offer);
  }

  public LimitedOfferObserver(LuckyDrawPresenter luckyDrawPresenter) {
    super();
    this.presenter = luckyDrawPresenter;
  }
}

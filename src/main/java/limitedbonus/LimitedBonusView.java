package limitedbonus;

import com.taltevex.taltevex.model.RespLimitedOffer;

import app.base.LifecycleView;

/**
 * The limited-bonus screen as its presenter sees it.
 */
public interface LimitedBonusView extends LifecycleView {
    /**
     * The offer's tasks, or isSucc false (data null) when they could not be loaded.
     */
    void onOffersLoaded(boolean isSucc, RespLimitedOffer data);
}

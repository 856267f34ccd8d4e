/*
 * A presenter that only hands its LuckyDrawView to BasePresenter.
 */
package app.airdrop;

import app.base.BasePresenter;

public final class LuckyDrawPresenter extends BasePresenter<LuckyDrawView> {

    public LuckyDrawPresenter(LuckyDrawView view) {
        super(view);
    }
}

/*
 * Presenter that only hands its WithdrawView to BasePresenter.
 */
package app.withdraw.listener;

import app.base.BasePresenter;

public final class WithdrawPresenter extends BasePresenter<WithdrawView> {
    public WithdrawPresenter(final WithdrawView view) {
        super(view);
    }
}

/*
 * Presenter for SwapView that only hands the view to BasePresenter.
 */
package kd;

import app.base.BasePresenter;

public final class SwapPresenter extends BasePresenter {

    public SwapPresenter(SwapView view) {
        super(view);
    }

}

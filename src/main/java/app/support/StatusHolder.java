package app.support;

import app.base.BasePresenter;

/**
 * Holds the StatusView2 that StatusObserver reports to through view.
 */
public final class StatusHolder extends BasePresenter<StatusView2> {

    public StatusHolder(StatusView2 view) {
        super(view);
    }
}

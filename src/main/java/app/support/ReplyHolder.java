/*
 * Presenter bound to a ReplyView that adds nothing to its base class.
 */
package app.support;

import app.base.BasePresenter;

public final class ReplyHolder extends BasePresenter<ReplyView> {

    public ReplyHolder(ReplyView view) {
        super(view);
    }
}

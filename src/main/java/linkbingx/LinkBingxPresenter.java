package linkbingx;

import app.base.BasePresenter;

/**
 * Presenter of the BingX link screens; the screens build the request and its hooks reach the view
 * through it.
 */
public final class LinkBingxPresenter extends BasePresenter<LinkBingxView> {

    public LinkBingxPresenter(LinkBingxView view) {
        super(view);
    }
}

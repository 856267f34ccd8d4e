/*
 * Carries one BingX bind request's own values through to its answer, so the view learns both the
 * outcome and what was submitted; each request gets its own observer.
 */
package linkbingx;

import com.taltevex.foundation.network.common.BaseObserver;

/**
 * Reports the result of a BingX bind together with the values that were sent.
 */
public final class BindBingxObserver extends BaseObserver<Object> {
    public final LinkBingxPresenter presenter;
    public final String extra;
    public final String phoneCountry;
    public final String bingxUid;

    public BindBingxObserver(LinkBingxPresenter presenter, String extra, String phoneCountry, String bingxUid) {
        this.presenter = presenter;
        this.extra = extra;
        this.phoneCountry = phoneCountry;
        this.bingxUid = bingxUid;
    }

    @Override
    public final void onResult(Object data) {
        // Success passes an empty message, and the data the server returned is not used.
        presenter.view.onBindResult(true, "", extra, phoneCountry, bingxUid);
    }

    @Override
    public final void onFailure(int code, String message) {
        presenter.view.onBindResult(false, message, extra, phoneCountry, bingxUid);
    }
}

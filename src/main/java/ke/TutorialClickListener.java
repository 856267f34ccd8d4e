/*
 * Opens the exchange's tutorialUrl in WebViewActivity on tap, titled with the localized s_support
 * string.
 */
package ke;

import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.Web3Exchange;
import com.taltevex.taltevex.mvp.web.WebViewActivity;

import app.base.BaseActivity;

public final class TutorialClickListener implements View.OnClickListener {
    public final Web3Exchange exchange;
    public final BaseActivity activity;

    public TutorialClickListener(BaseActivity activity, Web3Exchange exchange) {
        this.exchange = exchange;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The URL is read at click time, so a change to exchange.tutorialUrl after construction is
        // picked up.
        WebViewActivity.start(activity, activity.getString(R.string.s_support), exchange.tutorialUrl);
    }
}

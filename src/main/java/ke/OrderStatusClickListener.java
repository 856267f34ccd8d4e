/*
 * Handles a tap on one exchange's order-status row, choosing the action by exchangeOrderStatus.
 * Status 5 acknowledges the order on the server, opens the exchange's deep link and hides the
 * status row and both hints. Status 4 either shows the fail layout or defers to ShareHelper,
 * depending on failCode. Any other status reports the deep-link click, opens the link and may show
 * the deposit hint. Server reports are fire-and-forget: they subscribe on the io scheduler with
 * DeeplinkReportObserver, and the views are updated right away without waiting for them.
 */
package ke;

import text.StringUtils;

import api.ApiService;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.RequestBodies;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import com.taltevex.foundation.network.common.BaseResponse;
import com.taltevex.taltevex.model.Web3Exchange;
import com.taltevex.taltevex.mvp.web.WebViewActivity;

import app.base.BaseActivity;

import analytics.AnalyticsEvent;

import storage.kv.KeyValueStore;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.promo.DeeplinkReportObserver;
import app.promo.ShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

public final class OrderStatusClickListener implements View.OnClickListener {
    public final Web3Exchange exchange;
    public final BaseActivity activity;
    public final TextView depositHint;
    public final TextView withdrawHint;
    public final LinearLayout statusLayout;
    public final LinearLayout failLayout;

    public OrderStatusClickListener(Web3Exchange exchange, BaseActivity activity, TextView depositHint, TextView withdrawHint, LinearLayout statusLayout, LinearLayout failLayout) {
        this.exchange = exchange;
        this.activity = activity;
        this.depositHint = depositHint;
        this.withdrawHint = withdrawHint;
        this.statusLayout = statusLayout;

        this.failLayout = failLayout;
    }

    @Override
    public final void onClick(View v) {
        // Resetting the status to 0 below means a second tap on the same exchange falls through to
        // the last branch. For example, the status is 5 on the first tap, then 0, so the next tap
        // is reported via clickDeeplink instead.
        if (exchange.exchangeOrderStatus == 5) {
            ApiService.trackEvent(new AnalyticsEvent("withdraw_register"));
            String exchangeName = exchange.exchangeName;
            ApiService api = ApiService.getApi();
            RequestBody body;
            try {
                JSONObject json = new JSONObject();
                json.put("exchange_name", exchangeName);
                body = RequestBodies.encryptedJsonBody(json);
            } catch (JSONException e) {
                e.printStackTrace();
                body = StringUtils.emptyBody(MediaType.Companion.parse("application/json"));
            }
            Single<BaseResponse<Object>> request = api.ackWalletOrder(body);
            Scheduler scheduler = Schedulers.io();
            // Observed on io rather than the main thread, so the observer must not touch views;
            // the web page opens without waiting for the response.
            request.subscribeOn(scheduler).observeOn(scheduler).subscribe(new DeeplinkReportObserver());
            WebViewActivity.start(activity, "", exchange.exchangeDeepLink);
            exchange.exchangeOrderStatus = 0;
            depositHint.setVisibility(View.GONE);
            withdrawHint.setVisibility(View.GONE);
            statusLayout.setVisibility(View.GONE);
        } else if (exchange.exchangeOrderStatus == 4) {
            // failCode 1, 2 or 3 reveals the fail layout; any other code, including 0, goes to
            // ShareHelper.openInPlayStore instead.
            if (exchange.failCode == 3 || exchange.failCode == 2 || exchange.failCode == 1) {
                failLayout.setVisibility(View.VISIBLE);
            } else {
                ShareHelper.openInPlayStore(activity);
            }
        } else {
            ApiService.trackEvent(new AnalyticsEvent("withdraw_register"));
            // Stores a flag keyed by the prefix plus exchangeName, so each exchange gets its own
            // entry.
            KeyValueStore.Holder.instance.setFlag("show_ok_entrance_" + exchange.exchangeName);
            String exchangeName = exchange.exchangeName;
            String exchangeDeepLink = exchange.exchangeDeepLink;
            ApiService api = ApiService.getApi();
            RequestBody body;
            try {
                JSONObject json = new JSONObject();
                json.put("ex_name", exchangeName);
                json.put("ex_link", exchangeDeepLink);
                body = RequestBodies.encryptedJsonBody(json);
            } catch (JSONException e) {
                e.printStackTrace();
                body = StringUtils.emptyBody(MediaType.Companion.parse("application/json"));
            }
            Single<BaseResponse<Object>> request = api.clickDeeplink(body);
            Scheduler scheduler = Schedulers.io();
            request.subscribeOn(scheduler).observeOn(scheduler).subscribe(new DeeplinkReportObserver());
            WebViewActivity.start(activity, "", exchange.exchangeDeepLink);
            // The deposit hint stays hidden while the fail layout is visible, so this tap never
            // shows both at once.
            if (failLayout.getVisibility() != View.VISIBLE) {
                depositHint.setVisibility(View.VISIBLE);
            }
        }
    }
}

/*
 * Runs one bid request and turns its HTTP outcome into a single callback. requestBid checks SDK
 * init, stores the pid and callback, and hands a BidTask built with this handler to a shared
 * executor. The HTTP result comes back through the BidListener methods onResponse or onFailure,
 * which set error, and on success bidResponse and bidInner, before calling notifyCallback.
 * notifyCallback passes the one response object built in the constructor and reports event 271 or
 * 272 depending on its success.
 */
package com.mibera.sdk.core;

import com.mibera.sdk.AdTimingAds;
import com.mibera.sdk.bean.BidResponse;
import com.mibera.sdk.bid.AdTimingAdBidFormat;
import com.mibera.sdk.bid.AdTimingAdBidRequest;
import com.mibera.sdk.bid.AdTimingAdBidResponse;
import com.mibera.sdk.utils.error.AdTimingError;
import com.mibera.sdk.utils.error.ErrorBuilder;

import org.json.JSONObject;

import java.net.HttpURLConnection;

public class BidRequestHandler implements HttpRequest.BidListener {
    public AdTimingAdBidResponse response;
    public AdTimingAdBidRequest.BidResponseCallback callback;
    public BidResponse.Bid.BidInner bidInner;
    public AdTimingError error;
    public BidResponse bidResponse;
    public String pid;

    public BidRequestHandler() {
        // Built once per handler around this handler, so every notifyCallback hands out this same
        // object.
        response = new AdTimingAdBidResponse(this);
    }

    public void requestBid(final AdTimingAdBidRequest adTimingAdBidRequest, AdTimingAdBidRequest.BidResponseCallback bidResponseCallback) {
        pid = adTimingAdBidRequest.getPid();
        // Before init, error 401 goes straight to the passed callback on the caller's thread;
        // this.callback stays unset and no BidTask runs.
        if (!AdTimingAds.isInit()) {
            error = ErrorBuilder.build(401);
            notifyCallback(bidResponseCallback);
            return;
        }
        AdUtil.reportEventBid(270, pid, true);

        this.callback = bidResponseCallback;
        final String appKey = ConfigStore.Holder.instance.get("AppKey", String.class);
        final String _pid = pid;
        AdTimingAdBidFormat bidFormat = adTimingAdBidRequest.getBidFormat();
        long timeout = adTimingAdBidRequest.getTimeout();
        // The boolean flag is sent as 1 or 0.
        int testMode = adTimingAdBidRequest.getTestMode() ? 1 : 0;
        BidTask bidTask = new BidTask(this, appKey, _pid, bidFormat, timeout, testMode);
        ExecutorHolder2.scheduledExecutor.execute(bidTask);
    }

    @Override
    public void onResponse(HttpResponse response) {

        try {
            int errorCode = response.code;
            Log2.d("Bid : " + errorCode);
            if (errorCode == HttpURLConnection.HTTP_OK) {
                bidResponse = AdUtil.parseBidResponse(response.body.string());
                // Only the first seat bid and its first inner bid are used; an empty list throws
                // here and ends in the catch below with error 406.
                BidResponse.Bid bid = bidResponse.getSeatBid().get(0);
                bidInner = bid.getBidInnerList().get(0);
                // A null first bid still notifies, with error 405 set alongside the parsed
                // response.
                if (bidInner == null) {
                    error = ErrorBuilder.build(405);
                }
                notifyCallback(callback);
            } else if (errorCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                JSONObject errRes = new JSONObject(response.body.string());
                // optInt yields 0 when the body has no nbr field, giving the message "nbr : 0".
                int nbr = errRes.optInt("nbr");
                error = new AdTimingError(405, "nbr : " + nbr);
                notifyCallback(callback);
            } else if (errorCode == HttpURLConnection.HTTP_NO_CONTENT) {
                error = ErrorBuilder.build(405);
                notifyCallback(callback);
            } else {
                error = ErrorBuilder.build(404);
                notifyCallback(callback);
            }
        }catch (Exception e){
            // Any parse failure in the branches above, such as a malformed body, ends here as
            // error 406.
            error = ErrorBuilder.build(406);
            ErrorReporter.getInstance().report(e);
            notifyCallback(callback);
        }

    }

    @Override
    public void onFailure(String exp) {
        Log2.d("Bid : " + exp );
        error = ErrorBuilder.build(404);
        this.notifyCallback(callback);
    }

    /**
     * Whatever fields were set before this call are what the callback sees; the 271/272 report
     * runs even when callback is null.
     */
    public final void notifyCallback(AdTimingAdBidRequest.BidResponseCallback callback) {
        if (callback != null) {
            callback.onBidResult(response);
        }
        if (response != null && response.isSuccess())
            AdUtil.reportEventBid(271, pid, true);
        else
            AdUtil.reportEventBid(272, pid, true);
    }

}

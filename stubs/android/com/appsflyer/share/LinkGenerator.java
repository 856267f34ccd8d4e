package com.appsflyer.share;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for AppsFlyer's invite link generator (AppsFlyer SDK; its OneLink service is not
 * reachable here): the link is built locally from the base deep link, the media source and the
 * referring user, and handed to the listener as generated.
 */
public class LinkGenerator {
    private final String mediaSource;
    private String baseDeeplink;
    private String referrerCustomerId;

    public LinkGenerator(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public LinkGenerator setBaseDeeplink(String baseDeeplink) {
        this.baseDeeplink = baseDeeplink;
        return this;
    }

    public LinkGenerator setReferrerCustomerId(String referrerCustomerId) {
        this.referrerCustomerId = referrerCustomerId;
        return this;
    }

    private String generateLink() {
        Uri.Builder builder = Uri.parse(baseDeeplink).buildUpon().appendQueryParameter("pid", mediaSource);
        if (referrerCustomerId != null) {
            builder.appendQueryParameter("af_referrer_customer_id", referrerCustomerId);
        }
        return builder.build().toString();
    }

    public void generateLink(Context context, ResponseListener listener) {
        if (baseDeeplink == null) {
            listener.onResponseError("no base deep link");
            return;
        }
        listener.onResponse(generateLink());
    }

    public interface ResponseListener {
        void onResponse(String link);

        void onResponseError(String error);
    }
}

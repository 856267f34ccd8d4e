package com.facebook.share.model;

import android.net.Uri;

/**
 * Stand-in for the Facebook share SDK's link content (facebook-share is not rebuilt here): the
 * share dialog stand-in shows no content, so the link and quote are not kept.
 */
public final class ShareLinkContent {

    public static final class Builder {
        public Builder setContentUrl(Uri contentUrl) {
            return this;
        }

        public Builder setQuote(String quote) {
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent();
        }
    }
}

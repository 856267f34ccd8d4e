package com.facebook.share.model;

import android.net.Uri;

/**
 * Stand-in for the Facebook share SDK's link content (facebook-share is not rebuilt here): a link
 * and the text quoted with it.
 */
public final class ShareLinkContent {
    public final Uri contentUrl;
    public final String quote;

    ShareLinkContent(Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.quote = builder.quote;
    }

    public static final class Builder {
        private Uri contentUrl;
        private String quote;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}

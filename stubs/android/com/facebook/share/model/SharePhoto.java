package com.facebook.share.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the Facebook share SDK's photo (facebook-share is not rebuilt here): one image to
 * share.
 */
public final class SharePhoto {
    public final Bitmap bitmap;

    SharePhoto(Builder builder) {
        this.bitmap = builder.bitmap;
    }

    public static final class Builder {
        private Bitmap bitmap;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(this);
        }
    }
}

package com.facebook.share.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the Facebook share SDK's photo (facebook-share is not rebuilt here): the share
 * dialog stand-in shows no content, so the image is not kept.
 */
public final class SharePhoto {

    public static final class Builder {
        public Builder setBitmap(Bitmap bitmap) {
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto();
        }
    }
}

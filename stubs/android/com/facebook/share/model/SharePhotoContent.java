package com.facebook.share.model;

/**
 * Stand-in for the Facebook share SDK's photo content (facebook-share is not rebuilt here): the
 * share dialog stand-in shows no content, so the photos are not kept.
 */
public final class SharePhotoContent {

    public static final class Builder {
        public Builder addPhoto(SharePhoto photo) {
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent();
        }
    }
}

package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook share SDK's photo content (facebook-share is not rebuilt here): the
 * photos of one share.
 */
public final class SharePhotoContent {
    public final List<SharePhoto> photos;

    SharePhotoContent(Builder builder) {
        this.photos = builder.photos;
    }

    public static final class Builder {
        private final List<SharePhoto> photos = new ArrayList<>();

        public Builder addPhoto(SharePhoto photo) {
            photos.add(photo);
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(this);
        }
    }
}

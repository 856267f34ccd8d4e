package com.facebook.share;

/**
 * Stand-in for the Facebook share SDK's sharer (facebook-share is not rebuilt here).
 */
public interface Sharer {
    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}

package com.facebook.share;

/**
 * Stand-in for the Facebook share SDK's sharer (facebook-share): the share dialog stand-in's
 * result, with no post id, since the Facebook app reports none back.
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

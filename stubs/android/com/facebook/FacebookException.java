package com.facebook;

/**
 * Stand-in for the Facebook SDK's error type (facebook-core; the share SDK is not rebuilt here).
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}

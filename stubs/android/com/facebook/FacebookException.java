package com.facebook;

/**
 * Stand-in for the Facebook SDK's error type (facebook-core): the share dialog stand-in reports
 * with it that the Facebook app could not be started.
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}

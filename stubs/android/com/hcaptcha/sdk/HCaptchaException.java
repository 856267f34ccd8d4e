package com.hcaptcha.sdk;

/**
 * Stand-in for the hCaptcha error (com.github.hcaptcha:hcaptcha-android-sdk, JitPack only): a message
 * and a status code.
 */
public class HCaptchaException extends Exception {
    /** The configuration given to the client has no site key. */
    public static final int NO_SITE_KEY = 1;

    private final int statusCode;

    public HCaptchaException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

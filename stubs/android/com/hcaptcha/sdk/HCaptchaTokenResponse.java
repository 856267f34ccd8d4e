package com.hcaptcha.sdk;

/**
 * Stand-in for the hCaptcha result (com.github.hcaptcha:hcaptcha-android-sdk, JitPack only): the
 * token to send to the app's server.
 */
public class HCaptchaTokenResponse {
    private final String tokenResult;

    public HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}

package com.hcaptcha.sdk;

/**
 * Stand-in for the hCaptcha theme (com.github.hcaptcha:hcaptcha-android-sdk, JitPack only).
 */
public enum HCaptchaTheme {
    LIGHT
}

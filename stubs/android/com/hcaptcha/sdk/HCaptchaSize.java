package com.hcaptcha.sdk;

/**
 * Stand-in for the hCaptcha checkbox size (com.github.hcaptcha:hcaptcha-android-sdk, JitPack only).
 */
public enum HCaptchaSize {
    NORMAL
}

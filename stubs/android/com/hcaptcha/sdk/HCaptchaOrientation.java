package com.hcaptcha.sdk;

/**
 * Stand-in for the hCaptcha challenge orientation (com.github.hcaptcha:hcaptcha-android-sdk, JitPack
 * only).
 */
public enum HCaptchaOrientation {
    PORTRAIT
}

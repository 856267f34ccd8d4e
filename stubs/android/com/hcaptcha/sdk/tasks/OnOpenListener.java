package com.hcaptcha.sdk.tasks;

/**
 * Stand-in for the hCaptcha "challenge shown" listener (com.github.hcaptcha:hcaptcha-android-sdk,
 * JitPack only).
 */
public interface OnOpenListener {
    void onOpen();
}

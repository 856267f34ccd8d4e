package com.hcaptcha.sdk.tasks;

/**
 * Stand-in for the hCaptcha success listener (com.github.hcaptcha:hcaptcha-android-sdk, JitPack only).
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}

package com.hcaptcha.sdk.tasks;

import com.hcaptcha.sdk.HCaptchaException;

/**
 * Stand-in for the hCaptcha failure listener (com.github.hcaptcha:hcaptcha-android-sdk, JitPack only).
 */
public interface OnFailureListener {
    void onFailure(HCaptchaException exception);
}

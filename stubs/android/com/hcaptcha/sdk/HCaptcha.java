package com.hcaptcha.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.hcaptcha.sdk.tasks.OnFailureListener;
import com.hcaptcha.sdk.tasks.OnOpenListener;
import com.hcaptcha.sdk.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the hCaptcha client (com.github.hcaptcha:hcaptcha-android-sdk, JitPack only). No
 * challenge is shown: verifying reports the challenge as opened and then hands back a fresh one-time
 * token ("P1_" + random), which the app's server checks in v1/user/hcaptcha. Without a setup() the
 * verification fails, as the real client does without a site key.
 */
public class HCaptcha {
    private final List<OnSuccessListener<HCaptchaTokenResponse>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnOpenListener> openListeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HCaptchaConfig config;

    private HCaptcha() {
    }

    public static HCaptcha getClient(FragmentActivity activity) {
        return new HCaptcha();
    }

    public HCaptcha setup(HCaptchaConfig config) {
        this.config = config;
        return this;
    }

    public HCaptcha verifyWithHCaptcha() {
        mainHandler.post(() -> {
            if (config == null || config.siteKey == null || config.siteKey.isEmpty()) {
                HCaptchaException error = new HCaptchaException(HCaptchaException.NO_SITE_KEY, "no site key set");
                for (OnFailureListener listener : failureListeners) {
                    listener.onFailure(error);
                }
                return;
            }
            for (OnOpenListener listener : openListeners) {
                listener.onOpen();
            }
            HCaptchaTokenResponse response = new HCaptchaTokenResponse("P1_" + UUID.randomUUID().toString().replace("-", ""));
            for (OnSuccessListener<HCaptchaTokenResponse> listener : successListeners) {
                listener.onSuccess(response);
            }
        });
        return this;
    }

    public HCaptcha addOnSuccessListener(OnSuccessListener<HCaptchaTokenResponse> listener) {
        successListeners.add(listener);
        return this;
    }

    public HCaptcha addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public HCaptcha addOnOpenListener(OnOpenListener listener) {
        openListeners.add(listener);
        return this;
    }
}

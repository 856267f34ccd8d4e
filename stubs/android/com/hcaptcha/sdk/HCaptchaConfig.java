package com.hcaptcha.sdk;

/**
 * Stand-in for the hCaptcha client's configuration (com.github.hcaptcha:hcaptcha-android-sdk, JitPack
 * only): the site key, set through its builder. No challenge is shown, so its look is not kept.
 */
public class HCaptchaConfig {
    public final String siteKey;

    private HCaptchaConfig(HCaptchaConfigBuilder builder) {
        this.siteKey = builder.siteKey;
    }

    public static HCaptchaConfigBuilder builder() {
        return new HCaptchaConfigBuilder();
    }

    public static class HCaptchaConfigBuilder {
        private String siteKey;

        public HCaptchaConfigBuilder siteKey(String siteKey) {
            this.siteKey = siteKey;
            return this;
        }

        public HCaptchaConfigBuilder size(HCaptchaSize size) {
            return this;
        }

        public HCaptchaConfigBuilder orientation(HCaptchaOrientation orientation) {
            return this;
        }

        public HCaptchaConfigBuilder theme(HCaptchaTheme theme) {
            return this;
        }

        public HCaptchaConfig build() {
            return new HCaptchaConfig(this);
        }
    }
}

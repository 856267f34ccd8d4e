package com.hcaptcha.sdk;

/**
 * Stand-in for the hCaptcha client's configuration (com.github.hcaptcha:hcaptcha-android-sdk, JitPack
 * only): site key and look of the challenge, set through its builder.
 */
public class HCaptchaConfig {
    public final String siteKey;
    public final HCaptchaSize size;
    public final HCaptchaOrientation orientation;
    public final HCaptchaTheme theme;

    private HCaptchaConfig(HCaptchaConfigBuilder builder) {
        this.siteKey = builder.siteKey;
        this.size = builder.size;
        this.orientation = builder.orientation;
        this.theme = builder.theme;
    }

    public static HCaptchaConfigBuilder builder() {
        return new HCaptchaConfigBuilder();
    }

    public static class HCaptchaConfigBuilder {
        private String siteKey;
        private HCaptchaSize size;
        private HCaptchaOrientation orientation;
        private HCaptchaTheme theme;

        public HCaptchaConfigBuilder siteKey(String siteKey) {
            this.siteKey = siteKey;
            return this;
        }

        public HCaptchaConfigBuilder size(HCaptchaSize size) {
            this.size = size;
            return this;
        }

        public HCaptchaConfigBuilder orientation(HCaptchaOrientation orientation) {
            this.orientation = orientation;
            return this;
        }

        public HCaptchaConfigBuilder theme(HCaptchaTheme theme) {
            this.theme = theme;
            return this;
        }

        public HCaptchaConfig build() {
            return new HCaptchaConfig(this);
        }
    }
}

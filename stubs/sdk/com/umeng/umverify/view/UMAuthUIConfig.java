/* Stand-in for the Umeng one-key login SDK (com.umeng.umverify, not served by any registry): only the members this app calls; it never gets a login token. */
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

/**
 * Look of the auth page. The stand-in shows no page and only keeps the values.
 */
public class UMAuthUIConfig {
    private final String appPrivacyOneName;
    private final String appPrivacyOneUrl;
    private final String appPrivacyTwoName;
    private final String appPrivacyTwoUrl;
    private final int appPrivacyBaseColor;
    private final int appPrivacyColor;
    private final boolean switchAccHidden;
    private final boolean logBtnToastHidden;
    private final int statusBarColor;
    private final boolean lightColor;
    private final int webNavTextSizeDp;
    private final String authPageActInEnter;
    private final String authPageActInExit;
    private final String authPageActOutEnter;
    private final String authPageActOutExit;
    private final String vendorPrivacyPrefix;
    private final String vendorPrivacySuffix;
    private final String pageBackgroundPath;
    private final String logBtnBackgroundPath;
    private final int screenOrientation;
    private final Drawable logoImgDrawable;

    UMAuthUIConfig(Builder builder) {
        this.appPrivacyOneName = builder.appPrivacyOneName;
        this.appPrivacyOneUrl = builder.appPrivacyOneUrl;
        this.appPrivacyTwoName = builder.appPrivacyTwoName;
        this.appPrivacyTwoUrl = builder.appPrivacyTwoUrl;
        this.appPrivacyBaseColor = builder.appPrivacyBaseColor;
        this.appPrivacyColor = builder.appPrivacyColor;
        this.switchAccHidden = builder.switchAccHidden;
        this.logBtnToastHidden = builder.logBtnToastHidden;
        this.statusBarColor = builder.statusBarColor;
        this.lightColor = builder.lightColor;
        this.webNavTextSizeDp = builder.webNavTextSizeDp;
        this.authPageActInEnter = builder.authPageActInEnter;
        this.authPageActInExit = builder.authPageActInExit;
        this.authPageActOutEnter = builder.authPageActOutEnter;
        this.authPageActOutExit = builder.authPageActOutExit;
        this.vendorPrivacyPrefix = builder.vendorPrivacyPrefix;
        this.vendorPrivacySuffix = builder.vendorPrivacySuffix;
        this.pageBackgroundPath = builder.pageBackgroundPath;
        this.logBtnBackgroundPath = builder.logBtnBackgroundPath;
        this.screenOrientation = builder.screenOrientation;
        this.logoImgDrawable = builder.logoImgDrawable;
    }

    public static class Builder {
        private String appPrivacyOneName;
        private String appPrivacyOneUrl;
        private String appPrivacyTwoName;
        private String appPrivacyTwoUrl;
        private int appPrivacyBaseColor;
        private int appPrivacyColor;
        private boolean switchAccHidden;
        private boolean logBtnToastHidden;
        private int statusBarColor;
        private boolean lightColor;
        private int webNavTextSizeDp;
        private String authPageActInEnter;
        private String authPageActInExit;
        private String authPageActOutEnter;
        private String authPageActOutExit;
        private String vendorPrivacyPrefix;
        private String vendorPrivacySuffix;
        private String pageBackgroundPath;
        private String logBtnBackgroundPath;
        private int screenOrientation;
        private Drawable logoImgDrawable;

        public Builder setAppPrivacyOne(String name, String url) {
            this.appPrivacyOneName = name;
            this.appPrivacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            this.appPrivacyTwoName = name;
            this.appPrivacyTwoUrl = url;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            this.appPrivacyBaseColor = baseColor;
            this.appPrivacyColor = privacyColor;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            this.switchAccHidden = hidden;
            return this;
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            this.logBtnToastHidden = hidden;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            this.statusBarColor = color;
            return this;
        }

        public Builder setLightColor(boolean lightColor) {
            this.lightColor = lightColor;
            return this;
        }

        public Builder setWebNavTextSizeDp(int sizeDp) {
            this.webNavTextSizeDp = sizeDp;
            return this;
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            this.authPageActInEnter = enterAnim;
            this.authPageActInExit = exitAnim;
            return this;
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            this.authPageActOutEnter = enterAnim;
            this.authPageActOutExit = exitAnim;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            this.vendorPrivacyPrefix = prefix;
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            this.vendorPrivacySuffix = suffix;
            return this;
        }

        public Builder setPageBackgroundPath(String path) {
            this.pageBackgroundPath = path;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            this.logBtnBackgroundPath = path;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            this.screenOrientation = orientation;
            return this;
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            this.logoImgDrawable = drawable;
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(this);
        }
    }
}

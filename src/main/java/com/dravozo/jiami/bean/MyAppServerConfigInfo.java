/*
 * Holds the server's configuration switches as raw strings and turns them into ints only when they
 * are read, through one shared parser. Setters store whatever string they get. Each int getter
 * parses again on every call. The three canShow methods compare the parsed switch with 1 to decide
 * whether that kind of ad may be shown.
 */
package com.dravozo.jiami.bean;

import android.text.TextUtils;

/**
 * The server's switches as the app keeps them (ConfigStore "appConfigInfo"). Values are stored as
 * strings; a missing or empty one reads as 0.
 */
public class MyAppServerConfigInfo {
    private String value;
    private String splashStatus;
    private String openScreenAd;
    private String insertScreenAd;
    private String infoStreamAd;
    private String videoAd;
    private String signMemStatus;
    private String provinceStatus;

    /**
     * Null and "" both give 0. Any other text goes to Integer.parseInt, so "1" gives 1, while a
     * value such as "on" or " 1" throws NumberFormatException out of the getter that asked.
     */
    private static int toInt(String s) {
        return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
    }

    public int getValue() {
        return toInt(value);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSplashStatus() {
        return toInt(splashStatus);
    }

    public void setSplashStatus(String splashStatus) {
        this.splashStatus = splashStatus;
    }

    public int getOpenScreenAd() {
        return toInt(openScreenAd);
    }

    public void setOpenScreenAd(String openScreenAd) {
        this.openScreenAd = openScreenAd;
    }

    public int getInsertScreenAd() {
        return toInt(insertScreenAd);
    }

    public void setInsertScreenAd(String insertScreenAd) {
        this.insertScreenAd = insertScreenAd;
    }

    public int getInfoStreamAd() {
        return toInt(infoStreamAd);
    }

    public void setInfoStreamAd(String infoStreamAd) {
        this.infoStreamAd = infoStreamAd;
    }

    public void setVideoAd(String videoAd) {
        this.videoAd = videoAd;
    }

    public Integer getSignMemStatus() {
        return toInt(signMemStatus);
    }

    public void setSignMemStatus(String signMemStatus) {
        this.signMemStatus = signMemStatus;
    }

    public int getProvinceStatus() {
        return toInt(provinceStatus);
    }

    public void setProvinceStatus(String provinceStatus) {
        this.provinceStatus = provinceStatus;
    }

    /** Splash ads: the open-screen switch is on. */
    public boolean canShowScreenAD() {
        // Only exactly 1 enables. "2" parses to 2 and gives false, and so does a missing value,
        // which reads as 0.
        return getOpenScreenAd() == 1;
    }

    /** Interstitial ads: the insert-screen switch is on. */
    public boolean canShowInnerAD() {
        return getInsertScreenAd() == 1;
    }

    /** Feed ads: the info-stream switch is on. */
    public boolean canShowFeedAd() {
        return getInfoStreamAd() == 1;
    }
}

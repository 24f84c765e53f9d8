/*
 * Plain holder for ad unit ids. Each field starts null and keeps whatever string its setter is
 * given, with no checking or trimming.
 */
package com.dravozo.jiami.bean;

/**
 * Ad unit ids from the tracking server (ConfigStore "ADConfigInfo").
 */
public class ADConfigInfo {
    private String appId;
    private String screenId;
    private String insertId;
    private String infoStreamId;
    private String encourageId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getInsertId() {
        return insertId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public String getInfoStreamId() {
        return infoStreamId;
    }

    public void setInfoStreamId(String infoStreamId) {
        this.infoStreamId = infoStreamId;
    }

    public void setEncourageId(String encourageId) {
        this.encourageId = encourageId;
    }
}

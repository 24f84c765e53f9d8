/*
 * Collects device and app identifiers as strings through chained setters that each return this, so
 * one expression can fill the whole object. Only channel, androidVersionCode, packageName and oaid
 * can be read back. RequestInterceptor reads channel and packageName to set the request headers of
 * the same names.
 */
package com.svkj.lib_dravenex.bean;

/**
 * The device and app facts that go with every tracking report.
 */
public class HeadConfig {
    /**
     * Stays null until setChannel is called; while it is null, RequestInterceptor leaves out the
     * channel header.
     */
    private String channel;
    private String androidVersionCode;
    private String osVersion;
    private String deviceId;
    private String romValue;
    /**
     * Stays null until setPackageName is called; while it is null, the packageName header is left
     * out.
     */
    private String packageName;
    private String androidSysVersion;
    private String deviceType;
    private String imei;
    private String oaid;

    /**
     * Setters store the reference as given, without checks, so null or empty values are kept.
     */
    public HeadConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public HeadConfig setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
        return this;
    }

    public HeadConfig setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public HeadConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public HeadConfig setRomValue(String romValue) {
        this.romValue = romValue;
        return this;
    }

    public HeadConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public HeadConfig setAndroidSysVersion(String androidSysVersion) {
        this.androidSysVersion = androidSysVersion;
        return this;
    }

    public HeadConfig setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public HeadConfig setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public HeadConfig setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getOaid() {
        return oaid;
    }

    @Override
    public String toString() {
        // Prints every field, imei and oaid included. An unset field shows as the text null inside
        // quotes, for example channel='null'.
        return "HeadConfig{channel='" + channel + "', androidVersionCode='" + androidVersionCode + "', osVersion='" + osVersion
                + "', deviceId='" + deviceId + "', romValue='" + romValue + "', packageName='" + packageName
                + "', androidSysVersion='" + androidSysVersion + "', deviceType='" + deviceType + "', imei='" + imei
                + "', oaid='" + oaid + "'}";
    }
}

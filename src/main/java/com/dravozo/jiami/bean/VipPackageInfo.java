/*
 * Holds one VIP package offer whose prices and right value are kept as strings and exposed as
 * numbers. Both price getters parse the stored text and pass it with 100.0 to AppUtils.div, while
 * memRight is only parsed; null or empty text gives 0.0 and non-numeric text throws
 * NumberFormatException.
 */
package com.dravozo.jiami.bean;

import android.text.TextUtils;

import common.util.AppUtils;

public class VipPackageInfo {

    private int id;
    private String memDesc;
    private String todayPrice;
    private String originalPrice;

    private int type;

    private String memRight;

    public int getId() {
        return id;
    }

    public String getMemDesc() {
        return memDesc;
    }

    /**
     * Unlike the prices, this value is not passed to AppUtils.div, so "5" returns 5.0.
     */
    public double getMemRight() {
        if (!TextUtils.isEmpty(memRight)) {
            return Double.parseDouble(memRight);
        }
        return 0.0;
    }

    public double getOriginalPrice() {
        if (!TextUtils.isEmpty(originalPrice)) {
            return AppUtils.div(Double.parseDouble(originalPrice), 100.0);
        }
        return 0.0;
    }

    public double getTodayPrice() {
        if (!TextUtils.isEmpty(todayPrice)) {

            return AppUtils.div(Double.parseDouble(todayPrice), 100.0);
        }
        return 0.0;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemDesc(String memDesc) {
        this.memDesc = memDesc;
    }

    public void setMemRight(String memRight) {
        this.memRight = memRight;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTodayPrice(String todayPrice) {
        this.todayPrice = todayPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Shows the stored price strings, not the values the price getters return.
     */
    @Override
    public String toString() {
        return "VipPackageInfo{" +
                "id=" + id +
                ", memDesc='" + memDesc + '\'' +
                ", todayPrice='" + todayPrice + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", type=" + type +
                ", memRight='" + memRight + '\'' +
                '}';
    }
}

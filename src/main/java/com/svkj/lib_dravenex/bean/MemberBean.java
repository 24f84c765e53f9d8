package com.svkj.lib_dravenex.bean;

/**
 * A member plan; prices are in cents.
 */
public class MemberBean {
    public String memberType;
    public int memberDays;
    public String memberName;
    /**
     * In cents: 1990.0 means 19.90.
     */
    public double todayPrice;
    public double originalPrice;
    public String bottomCopy;
}

package com.svkj.lib_dravenex.bean;

/**
 * An order as the server answers it: the WeChat pay fields, or the Alipay order string.
 */
public class BuyResultBean {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timestamp;
    /**
     * Named packageStr because package is a reserved word in Java.
     */
    public String packageStr;
    public String sign;
    public String orderString;
}

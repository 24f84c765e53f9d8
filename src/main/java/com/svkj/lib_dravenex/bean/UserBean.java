package com.svkj.lib_dravenex.bean;

/**
 * The user as the server sends it; the app turns it into its own UserInfo through JSON.
 */
public class UserBean {
    /**
     * Field names must match the server's keys, as conversion goes through JSON.
     */
    public String userId;
    public String guestStatus;
    public String memberStatus;
    public long memberEnd;
    public String nikeName;
    public String iconPath;
    public String phoneNo;
}

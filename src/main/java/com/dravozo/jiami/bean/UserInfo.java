/*
 * Holds a user's account, balance and membership fields as strings read from JSON, and derives
 * membership categories from them. The numeric getters turn null or empty text into 0 and
 * otherwise parse it, so non-numeric text throws NumberFormatException. getMemberStatus is the
 * base of most VIP checks: it yields "1" only when the stored status is "1" and memberEnd is still
 * in the future. isRealVip and isUnSignVip also read a sign setting from ConfigStore, and isVip
 * may query the package manager, so these need MyApplication's context to be available.
 */
package com.dravozo.jiami.bean;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dravozo.jiami.MyApplication;

import app.util.helper.ConfigStore;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private String userId;
    private String guestStatus;
    private String signStatus;//签约状态
    private String memberStatus;//会员状态
    private long memberStart;//会员开始时间
    /**
     * Compared with System.currentTimeMillis() in getMemberStatus, so it is read as epoch
     * milliseconds; the default 0 makes any membership count as expired.
     */
    private long memberEnd;//会员到期时间
    private String iconPath;//头像路径
    private String nikeName;//昵称
    private String uuid;
    private String payStatus;//支付状态
    private String currentMoney;//余额
    private String currentGold;//当前金币
    private String todayGold;//今日金币
    private String todayLuckRotary;//今日幸运值
    private String todayCorrectAdCount;//今日正确广告数量
    private String currentLuckRotary;//当前幸运值
    private String todayReceiveStatus;
    private String alipayDrawout;
    private String payMoney;//支付账单金额
    private String signMoney;//签约账单金额
    private String firstInterest;//本次是否是首次开通的会员 0为首次 1为会员过期第一天充值会员 2为会员过期后的充值
    private String testUser;//1 为测试用户 0为正式用户
    /**
     * Gson fills this from the JSON key "phoneNo" and phoneNum below from "phoNum", so the two
     * numbers are stored separately.
     */
    @SerializedName("phoneNo")
    private String phoneNo;//手机号
    @SerializedName("phoNum")
    private String phoneNum;//手机号
    private boolean isVisitor = false;

    private String billDayCount;

    private String specialMember;//是否是代理会员 1代理 0否


    public int getAlipayDrawout() {
        // Null or "" gives 0, "3" gives 3, and a decimal such as "3.5" throws because
        // Integer.parseInt accepts only whole numbers.
        return TextUtils.isEmpty(alipayDrawout) ? 0 : Integer.parseInt(alipayDrawout);
    }

    public int getBillDayCount() {
        return !TextUtils.isEmpty(billDayCount) ? Integer.parseInt(billDayCount) : 0;
    }

    public double getCurrentGold() {
        // Parsed as a double, so "12.5" returns 12.5, unlike the int getters.
        return TextUtils.isEmpty(currentGold) ? 0 : Double.parseDouble(currentGold);
    }

    public int getCurrentLuckRotary() {
        return TextUtils.isEmpty(currentLuckRotary) ? 0 : Integer.parseInt(currentLuckRotary);
    }

    public double getCurrentMoney() {
        return TextUtils.isEmpty(currentMoney) ? 0 : Double.parseDouble(currentMoney);
    }

    public String getFirstInterest() {
        return firstInterest;
    }

    public int getGuestStatus() {
        return TextUtils.isEmpty(guestStatus) ? 0 : Integer.parseInt(guestStatus);
    }

    public String getIconPath() {
        return iconPath;
    }

    public long getMemberEnd() {
        return memberEnd;
    }

    public long getMemberStart() {
        return memberStart;
    }

    /**
     * Returns "0" whenever the membership has lapsed even if the stored status is still "1": with
     * memberStatus "1" and memberEnd an hour ago the result is "0".
     */
    public String getMemberStatus() {

        if ("1".equals(memberStatus) && memberEnd > System.currentTimeMillis()) {
            return "1";
        } else {
            return "0";
        }
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public double getSignMoney() {
        return TextUtils.isEmpty(signMoney) ? 0 : Double.parseDouble(signMoney);
    }

    public int getSignStatus() {
        return !TextUtils.isEmpty(signStatus) ? Integer.parseInt(signStatus) : 0;
    }


    public String getSpecialMember() {
        return specialMember;
    }

    public String getTestUser() {
        return testUser;
    }

    public int getTodayCorrectAdCount() {
        return TextUtils.isEmpty(todayCorrectAdCount) ? 0 : Integer.parseInt(todayCorrectAdCount);
    }

    public double getTodayGold() {
        return TextUtils.isEmpty(todayGold) ? 0 : Double.parseDouble(todayGold);
    }

    public int getTodayLuckRotary() {
        return TextUtils.isEmpty(todayLuckRotary) ? 0 : Integer.parseInt(todayLuckRotary);
    }

    public int getTodayReceiveStatus() {
        return TextUtils.isEmpty(todayReceiveStatus) ? 0 : Integer.parseInt(todayReceiveStatus);
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Test users, meaning testUser "1" or guest status 4, are never reported as non-VIP; everyone
     * else is non-VIP unless getMemberStatus gives "1".
     */
    public boolean isNotVip() {
        if (isTestUser()) {
            return false;
        }
        return !"1".equals(getMemberStatus());
    }

    /**
     * Guest status 0, which includes a null or empty status, rules the user out before any
     * membership field is read.
     */
    public boolean isPackageVip() {
        if (isVisitor()) {
            return false;
        }
        // An unset firstInterest or signStatus is not "0", so such a member is no package VIP.
        return "1".equals(getMemberStatus()) && "0".equals(firstInterest) && "0".equals(signStatus);
    }

    public boolean isPhoneUser() {
        // Null or empty guestStatus parses to 0, so such a user is no phone user.
        return 2 == getGuestStatus() || 3 == getGuestStatus();
    }

    /**
     * With a config value of 1 any active member counts; otherwise signStatus must also be "1".
     * Example: active membership, signStatus "0", config value 2 gives false.
     */
    public boolean isRealVip() {
        int signMemStatus = ConfigStore.getAppConfig(MyApplication.getContext()).getSignMemStatus();
        if (1 == signMemStatus) {
            return "1".equals(getMemberStatus());
        } else {
            return "1".equals(signStatus) && "1".equals(getMemberStatus());
        }
    }

    /**
     * Package VIPs are rejected first; of the rest, only active members whose firstInterest is "1"
     * or "2" qualify.
     */
    public boolean isRenewalVip() {
        if (isPackageVip()) {
            return false;
        }
        return "1".equals(getMemberStatus()) && ("1".equals(firstInterest) || "2".equals(firstInterest));
    }

    public boolean isSpecialMember() {
        // An unset specialMember is not "1".
        return "1".equals(specialMember);
    }

    /**
     * Either signal is enough on its own, and a true result also makes isNotVip return false.
     */
    public boolean isTestUser() {
        return "1".equals(getTestUser()) || getGuestStatus() == 4;
    }

    /**
     * With a config value of 1 no one is unsigned; otherwise an active member whose signStatus is
     * anything but "1", null included, qualifies.
     */
    public boolean isUnSignVip() {
        int signMemStatus = ConfigStore.getAppConfig(MyApplication.getContext()).getSignMemStatus();
        if (1 == signMemStatus) {
            return false;
        } else {
            return !"1".equals(signStatus) && "1".equals(getMemberStatus());
        }
    }

    /**
     * Combines membership, firstInterest and signing state; inactive members and any firstInterest
     * other than "0", "1" or "2" fall through to false.
     */
    public boolean isVip() {

        if ("1".equals(getMemberStatus())) {
            // First-time members (firstInterest "0") with signStatus "0" qualify directly; an unset
            // field matches no value here.
            if ("0".equals(firstInterest) && "0".equals(signStatus)) {
                return true;
            }

            if ("1".equals(firstInterest) || "2".equals(firstInterest)) {

                // A signed renewal member is a VIP without any check of the device.
                if ("1".equals(signStatus)) {
                    return true;
                }


                // Checks whether the Alipay app can handle its launch URI
                Context context = MyApplication.getContext();
                boolean installed;
                Uri uri = Uri.parse("alipays://platformapi/startApp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // resolveActivity returns null when no installed activity can handle the intent.
                installed = intent.resolveActivity(context.getPackageManager()) != null;
                if (!installed) {
                    //无法签约
                    return true;
                } else {
                    // With a handler, only members whose specialMember is not "1" qualify.
                    return !isSpecialMember();
                }
            }
        }

        return false;
    }

    public boolean isVisitor() {
        // Also true for a null or empty guestStatus, because getGuestStatus maps those to 0.
        return 0 == getGuestStatus();
    }

    public void setAlipayDrawout(String alipayDrawout) {
        this.alipayDrawout = alipayDrawout;
    }

    public void setBillDayCount(String billDayCount) {
        this.billDayCount = billDayCount;
    }

    public void setCurrentGold(String currentGold) {
        this.currentGold = currentGold;
    }

    public void setCurrentLuckRotary(String currentLuckRotary) {
        this.currentLuckRotary = currentLuckRotary;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public void setFirstInterest(String firstInterest) {
        this.firstInterest = firstInterest;
    }

    public void setGuestStatus(String guestStatus) {
        this.guestStatus = guestStatus;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setMemberEnd(long memberEnd) {
        this.memberEnd = memberEnd;
    }

    public void setMemberStart(long memberStart) {
        this.memberStart = memberStart;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSignMoney(String signMoney) {
        this.signMoney = signMoney;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setSpecialMember(String specialMember) {
        this.specialMember = specialMember;
    }

    public void setTestUser(String testUser) {
        this.testUser = testUser;
    }

    public void setTodayCorrectAdCount(String todayCorrectAdCount) {
        this.todayCorrectAdCount = todayCorrectAdCount;
    }

    public void setTodayGold(String todayGold) {
        this.todayGold = todayGold;
    }

    public void setTodayLuckRotary(String todayLuckRotary) {
        this.todayLuckRotary = todayLuckRotary;
    }

    public void setTodayReceiveStatus(String todayReceiveStatus) {
        this.todayReceiveStatus = todayReceiveStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVisitor(boolean visitor) {
        isVisitor = visitor;
    }

    /**
     * Prints the raw field strings rather than the getters' results, so memberStatus shows the
     * stored value even when getMemberStatus would give "0".
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "guestStatus='" + guestStatus + '\'' +
                ", iconPath='" + iconPath + '\'' +
                ", memberEnd=" + memberEnd +
                ", memberStart=" + memberStart +
                ", memberStatus='" + memberStatus + '\'' +
                ", nikeName='" + nikeName + '\'' +
                ", userId='" + userId + '\'' +
                ", uuid='" + uuid + '\'' +
                ", isVisitor=" + isVisitor +
                ", currentMoney='" + currentMoney + '\'' +
                ", currentGold='" + currentGold + '\'' +
                ", todayGold='" + todayGold + '\'' +
                ", todayLuckRotary='" + todayLuckRotary + '\'' +
                ", todayCorrectAdCount='" + todayCorrectAdCount + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", signMoney='" + signMoney + '\'' +
                ", currentLuckRotary='" + currentLuckRotary + '\'' +
                ", todayReceiveStatus='" + todayReceiveStatus + '\'' +
                ", alipayDrawout='" + alipayDrawout + '\'' +
                ", signStatus='" + signStatus + '\'' +
                ", payMoney='" + payMoney + '\'' +
                ", billDayCount='" + billDayCount + '\'' +
                ", testUser='" + testUser + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                '}';
    }
}

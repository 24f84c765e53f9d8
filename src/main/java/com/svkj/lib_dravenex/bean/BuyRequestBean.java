/*
 * Holds one member-plan order as strings plus one Boolean. The class has no setters, so values go
 * in only through the nested Builder, and callers read part of them back through the getters.
 */
package com.svkj.lib_dravenex.bean;

/**
 * An order request for a member plan; built with {@link Builder}.
 */
public class BuyRequestBean {
    private String appPayId;
    private String memberId;
    /**
     * Boxed, so it stays null when setRenewal is never called, rather than defaulting to false.
     */
    private Boolean renewal;
    private String paySource;
    private String cheapStatus;
    private String firstSignPay;
    /**
     * A string here, although MemberBean holds memberDays as an int, so callers convert before
     * setting it.
     */
    private String memberDays;
    private String memberName;
    private String memberType;
    private String payType;
    private String signMemStatus;
    /**
     * Also a string, while MemberBean gives todayPrice as a double in cents.
     */
    private String todayPrice;
    private String userValue;

    public String getCheapStatus() {
        return cheapStatus;
    }

    public String getFirstSignPay() {
        return firstSignPay;
    }

    public String getMemberDays() {
        return memberDays;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getPayType() {
        return payType;
    }

    public String getSignMemStatus() {
        return signMemStatus;
    }

    public String getTodayPrice() {
        return todayPrice;
    }

    public String getUserValue() {
        return userValue;
    }

    public static class Builder {
        /**
         * Each Builder owns exactly one bean and writes into it directly. build() hands out that
         * same object, so a setter called after build() still changes it, and a second build()
         * returns the same instance.
         */
        private final BuyRequestBean bean = new BuyRequestBean();

        public Builder setAppPayId(String appPayId) {
            bean.appPayId = appPayId;
            return this;
        }

        public Builder setMemberId(String memberId) {
            bean.memberId = memberId;
            return this;
        }

        public Builder setRenewal(Boolean renewal) {
            bean.renewal = renewal;
            return this;
        }

        public Builder setPaySource(String paySource) {
            bean.paySource = paySource;
            return this;
        }

        public Builder setMemberDays(String memberDays) {
            bean.memberDays = memberDays;
            return this;
        }

        public Builder setMemberName(String memberName) {
            bean.memberName = memberName;
            return this;
        }

        public Builder setMemberType(String memberType) {
            bean.memberType = memberType;
            return this;
        }

        public Builder setPayType(String payType) {
            bean.payType = payType;
            return this;
        }

        public Builder setSignMemStatus(String signMemStatus) {
            bean.signMemStatus = signMemStatus;
            return this;
        }

        public Builder setTodayPrice(String todayPrice) {
            bean.todayPrice = todayPrice;
            return this;
        }

        /** The config's paid-mode flag; some screens call it the VIP type. */
        public Builder setUserValue(String userValue) {
            bean.userValue = userValue;
            return this;
        }

        /**
         * An alias for setUserValue: both write userValue, so whichever is called last wins.
         */
        public Builder setVipType(String vipType) {
            return setUserValue(vipType);
        }

        public BuyRequestBean build() {
            return bean;
        }
    }
}

/*
 * Holds one payment request from the game behind getters and setters, and its int fields default
 * to 0 when unset. The frame copies cpOrderId into PaymentParams.orderId. callBackStr, moreCharge,
 * productName and rate have setters only, so within this class toString is the only code that
 * reads them.
 */
package com.zenravex.sdkall.frame.eneity.sdkall;

/**
 * What the game hands to sdkPay.
 */
public class SDKPaymentInfo {
    private String callBackStr;

    /**
     * May stay null, in which case pay passes a null order id on.
     */
    private String cpOrderId;

    private String gameGold;

    private int moreCharge;

    private String noticeUrl;

    /**
     * Stored and returned as given; no value is checked here.
     */
    private int payType;

    private String productName;

    private int rate;

    private String roleId;

    private String roleName;

    /**
     * An int, so an unset amount is 0 rather than null.
     */
    private int money;

    public void setCallBackStr(String callBackStr) {
        this.callBackStr = callBackStr;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getGameGold() {
        return gameGold;
    }

    public void setGameGold(String gameGold) {
        this.gameGold = gameGold;
    }

    public void setMoreCharge(int moreCharge) {
        this.moreCharge = moreCharge;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    @Override
    public String toString() {
        // Lists every field on one line for logs, with unset strings printed as null and unset
        // ints as 0.
        return "SDKPaymentInfo{cpOrderId=" + cpOrderId + ", money=" + money + ", productName=" + productName
                + ", gameGold=" + gameGold + ", rate=" + rate + ", moreCharge=" + moreCharge + ", payType=" + payType
                + ", roleId=" + roleId + ", roleName=" + roleName + ", noticeUrl=" + noticeUrl
                + ", callBackStr=" + callBackStr + "}";
    }
}

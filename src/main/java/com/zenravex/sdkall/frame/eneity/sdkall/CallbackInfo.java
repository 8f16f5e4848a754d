/*
 * Public fields of one login result, which the adapter hands to the game's onLogin with code 0.
 */
package com.zenravex.sdkall.frame.eneity.sdkall;

/**
 * The login result handed to the game.
 */
public class CallbackInfo {
    public String userId;

    public String userName;

    public int platfromId;

    public int statusCode;

    public String desc;

    public String timestamp;

    public String sign;

    @Override
    public String toString() {
        // Prints every field, so a logged login shows its user, status and sign together.
        return "CallbackInfo{userId=" + userId + ", userName=" + userName + ", platfromId=" + platfromId
                + ", statusCode=" + statusCode + ", desc=" + desc + ", timestamp=" + timestamp + ", sign=" + sign + "}";
    }
}

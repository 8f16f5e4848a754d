/*
 * Type, user id and session id of one login; with checkLogin on, verifyLogin rejects it unless
 * both ids are non-empty.
 */
package com.zenravex.sdkall.frame.eneity;

/**
 * A channel's login, handed to verifyLogin.
 */
public class LoginSession {
    public String loginType;

    public String sessionId;

    public String userId;

    @Override
    public String toString() {
        return "LoginSession{loginType=" + loginType + ", userId=" + userId + ", sessionId=" + sessionId + "}";
    }
}

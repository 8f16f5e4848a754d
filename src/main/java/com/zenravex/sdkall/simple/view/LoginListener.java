/*
 * One method, which LoginDialog calls once per click after dismissing itself.
 */
package com.zenravex.sdkall.simple.view;

/**
 * Hears a login from LoginDialog: type 0 is a quick login, type 1 an account login with the typed id.
 */
public interface LoginListener {
    void onLogin(String userId, int type, int platformId);
}

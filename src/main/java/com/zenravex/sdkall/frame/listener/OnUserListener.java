/*
 * A narrower game listener with no codes: a login result carrying CallbackInfo, and plain logout
 * and exit notices.
 */
package com.zenravex.sdkall.frame.listener;

import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;

/**
 * The game's listener for the simple channel's login, logout and exit.
 */
public interface OnUserListener {
    void onLoginSuccess(CallbackInfo info);

    void onLogout();

    void onExit();
}

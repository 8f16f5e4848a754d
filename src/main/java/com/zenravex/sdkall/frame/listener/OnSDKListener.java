/*
 * Receives every result as a code; SdkPlatformBase sends 0 on success and otherwise the channel's
 * own failure code.
 */
package com.zenravex.sdkall.frame.listener;

/**
 * The game's listener: each result with its status code, 0 for success.
 */
public interface OnSDKListener {
    void onInit(int stuteCode);

    void onLogin(Object obj, int stuteCode);

    void onLogout(int stuteCode);

    void onExit(int stuteCode);

    void onPay(int stuteCode);
}

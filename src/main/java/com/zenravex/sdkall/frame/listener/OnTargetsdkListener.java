/*
 * Callbacks a channel adapter fires; SdkPlatformBase turns each into an OnSDKListener call for the
 * game and drops the message except on a login failure.
 */
package com.zenravex.sdkall.frame.listener;

import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;

/**
 * What a channel adapter reports back to the frame.
 */
public interface OnTargetsdkListener {
    void onInitSuccess();

    void onLoginSuccess(CallbackInfo info);

    void onLoginFail(String msg, int code);

    void onLogoutSuccess();

    void onLogoutFail(String msg, int code);

    void onPaySuccess(String msg);

    void onPayFail(String msg, int code);

    void onExitSuccess();
}

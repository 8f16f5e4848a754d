/*
 * Holds one process-wide manager whose game calls all go straight to its channel adapter. Login,
 * logout and exit hand the adapter its own callback, so results flow back to the game's
 * OnSDKListener. sdkInit must run first: until then getInstance returns null, and each later
 * sdkInit replaces both the manager and the shared context.
 */
package com.zenravex.sdkall.frame;

import android.app.Activity;
import android.content.Context;

import com.zenravex.sdkall.ZenraVexManager;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKInitInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.listener.OnSDKListener;

/**
 * The game's entry to the SDK. Every call is handed on to the channel adapter in sdkReuqest.
 */
public abstract class IXXwanSdkAllManager {
    /**
     * Static, so every manager and subclass sees the context from the latest sdkInit.
     */
    protected static Context mCtx;

    private static IXXwanSdkAllManager instance;

    protected SdkPlatformBase sdkReuqest;

    /**
     * Builds a new manager for the context in info, so the adapter holds the current activity.
     */
    public static void sdkInit(SDKInitInfo info, OnSDKListener listener) {
        mCtx = info.getmCtx();
        // The new manager's constructor must have set sdkReuqest, or the next line throws a
        // NullPointerException.
        instance = new ZenraVexManager();
        instance.sdkReuqest.init(info, listener);
    }

    public static IXXwanSdkAllManager getInstance() {
        return instance;
    }

    public void sdkLogin() {
        sdkReuqest.login(sdkReuqest.getTargetsdkListener());
    }

    public void showUserCenter() {
        sdkReuqest.openUserCenter();
    }

    public void sdkPay(SDKPaymentInfo info) {
        sdkReuqest.pay(info);
    }

    public void sdkLogout() {
        sdkReuqest.logout(sdkReuqest.getTargetsdkListener());
    }

    public void sdkExit() {
        sdkReuqest.exit(sdkReuqest.getTargetsdkListener());
    }

    public void sdkRoleInfo(GameRoleInfo info) {
        sdkReuqest.submitGameRoleInfo(info);
    }

    public void sdkDestroy() {
        sdkReuqest.onDestroy();
    }

    public void onResume(Activity activity) {
        sdkReuqest.onResume(activity);
    }

    public void onPause(Activity activity) {
        sdkReuqest.onPause(activity);
    }
}

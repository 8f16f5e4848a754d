/*
 * Keeps one eagerly created settings object for the whole process, so a flag set by any adapter
 * holds for every later check. Login checking starts on, and verifyLogin reads it.
 */
package com.zenravex.sdkall.frame.config;

/**
 * Frame-wide switches that the channel adapters set when they are built.
 */
public class SdkSettings {
    private static final SdkSettings instance = new SdkSettings();

    private boolean checkLogin = true;

    private boolean showDialog = true;

    private boolean demoMode;

    public static SdkSettings getInstance() {
        return instance;
    }

    public boolean isCheckLogin() {
        return checkLogin;
    }

    public void setCheckLogin(boolean checkLogin) {
        this.checkLogin = checkLogin;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setDemoMode(boolean demoMode) {
        this.demoMode = demoMode;
    }
}

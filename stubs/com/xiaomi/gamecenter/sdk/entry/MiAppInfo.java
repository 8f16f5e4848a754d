// Stand-in for Xiaomi's game-center SDK: the app's id, key and type given to Init.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
    private String appId;

    private String appKey;

    private MiAppType appType;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppType(MiAppType appType) {
        this.appType = appType;
    }
}

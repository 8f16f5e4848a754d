/*
 * Carries the game's context into sdkInit, which copies it into the manager's static context;
 * platfromserverId is only ever written here.
 */
package com.zenravex.sdkall.frame.eneity.sdkall;

import android.content.Context;

/**
 * What the game hands to sdkInit.
 */
public class SDKInitInfo {
    private Context mCtx;

    private String platfromserverId;

    public Context getmCtx() {
        return mCtx;
    }

    public void setmCtx(Context mCtx) {
        this.mCtx = mCtx;
    }

    public void setPlatfromserverId(String platfromserverId) {
        this.platfromserverId = platfromserverId;
    }
}

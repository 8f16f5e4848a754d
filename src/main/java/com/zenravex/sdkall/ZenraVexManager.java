/*
 * Wires the shared manager to one channel by storing a new XiaomiPlatform, built from mCtx, in
 * sdkReuqest.
 */
package com.zenravex.sdkall;

import com.zenravex.sdkall.xiaomi.XiaomiPlatform;
import com.zenravex.sdkall.frame.IXXwanSdkAllManager;

public class ZenraVexManager extends IXXwanSdkAllManager {

    public ZenraVexManager() {
        // 这里是渠道实例化
        sdkReuqest = new XiaomiPlatform(mCtx);

    }

}

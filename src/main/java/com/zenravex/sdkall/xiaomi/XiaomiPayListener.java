/*
 * Maps the Mi SDK's pay result code to the platform callback. Code 0 is success, -18004 is a
 * cancel reported as -35, and -18006 (in progress) is ignored. Every other code, -18003 included,
 * is a failure reported as -36.
 */
package com.zenravex.sdkall.xiaomi;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.zenravex.sdkall.frame.util.LogUtil;

class XiaomiPayListener implements OnPayProcessListener {
  final XiaomiPlatform platform;

  XiaomiPayListener(XiaomiPlatform platform) {
    this.platform = platform;
  }

  @Override
  public void finishPayProcess(int code) {
    LogUtil.log("支付代码 --------------->" + code);

    switch (code) {
      case 0:// 成功
        platform.callback.onPaySuccess("");
        break;
      case -18003:// 失败
        platform.callback.onPayFail("支付失败...", -36);
        break;
      case -18004:// 取消
        platform.callback.onPayFail("支付取消...", -35);
        break;
      case -18006:// 正在支付
        break;
      default:
        platform.callback.onPayFail("支付失败...", -36);
    }
  }
}

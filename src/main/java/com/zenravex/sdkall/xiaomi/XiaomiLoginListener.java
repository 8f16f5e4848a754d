/*
 * Turns the Mi SDK's login result code into platform callbacks. Code 0 starts verification of the
 * session, the two logout codes are reported on the UI thread, and the in-progress code is
 * ignored. Any other code is a login failure.
 */
package com.zenravex.sdkall.xiaomi;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.zenravex.sdkall.frame.eneity.LoginSession;
import com.zenravex.sdkall.frame.util.LogUtil;

class XiaomiLoginListener implements OnLoginProcessListener {
  final XiaomiPlatform platform;

  XiaomiLoginListener(XiaomiPlatform platform) {
    this.platform = platform;
  }

  @Override
  public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
    LogUtil.log("xMiListener返回信息---------------->code=" + code);
    if (accountInfo != null) {
      LogUtil.log("登录返回信息---------------->userId=" + accountInfo.getUid());
      LogUtil.log("登录返回信息---------------->userName=" + accountInfo.getNikename());
    }
    switch (code) {
      case 0:// 登录成功
        long uid = accountInfo.getUid();
        String session = accountInfo.getSessionId();
        LoginSession ls = new LoginSession();
        ls.loginType = "1";
        ls.sessionId = session;
        ls.userId = String.valueOf(uid);
        LogUtil.log("uid:" + ls.userId);
        // Login success is reported only later, by LoginVerifyCallback, once verification answers.
        platform.verifyLogin(ls, new LoginVerifyCallback(this, accountInfo));
        break;

      // Logout results are posted to the UI thread of platform.context, which must therefore be an
      // Activity.
      case -104:// 注销成功
        LogUtil.log("注销成功");
        ((Activity) platform.context).runOnUiThread(new LogoutSuccessTask(this));

        break;
      case -103:// 注销失败
        LogUtil.log("注销失败");
        ((Activity) platform.context).runOnUiThread(new LogoutFailTask(this));

        break;
      // No callback fires for this code, so a repeated request gets no answer of its own.
      case -18006:// 正在执行
        LogUtil.log("正在执行，不要重复操作");
        break;

      default:// 登录失败
        platform.callback.onLoginFail("登录失败", -26);
        LogUtil.log("登录失败");
        break;
    }
  }
}

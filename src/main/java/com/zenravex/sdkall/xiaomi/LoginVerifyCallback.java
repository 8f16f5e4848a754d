/*
 * Receives the result of the login verification started by XiaomiLoginListener for one Mi account
 * and reports it through the platform's shared callback. On success it builds a CallbackInfo whose
 * user id and user name are both the account uid as text. On failure it reports code -26 with a
 * fixed message.
 */
package com.zenravex.sdkall.xiaomi;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.zenravex.sdkall.frame.eneity.ApiResponse;
import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;
import com.zenravex.sdkall.frame.listener.LoginVerifyListener;
import com.zenravex.sdkall.frame.util.LogUtil;

class LoginVerifyCallback implements LoginVerifyListener {
  final XiaomiLoginListener loginListener;

  final MiAccountInfo accountInfo;

  LoginVerifyCallback(XiaomiLoginListener loginListener, MiAccountInfo accountInfo) {
    this.loginListener = loginListener;
    this.accountInfo = accountInfo;
  }

  @Override
  public void onVerifyFail() {
    loginListener.platform.callback.onLoginFail("登录验证失败！", -26);
  }

  @Override
  public void onVerifySuccess(Object result, int state) {
    LogUtil.log("result", ((ApiResponse) result).data.toString());
    CallbackInfo info = new CallbackInfo();
    info.userId = String.valueOf(accountInfo.getUid());
    info.userName = String.valueOf(accountInfo.getUid());
    loginListener.platform.callback.onLoginSuccess(info);

  }
}

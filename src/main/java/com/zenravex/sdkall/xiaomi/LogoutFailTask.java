/*
 * Runnable posted to the UI thread that reports a logout failure with code -1 through the platform
 * callback.
 */
package com.zenravex.sdkall.xiaomi;

class LogoutFailTask implements Runnable {
  final XiaomiLoginListener loginListener;

  LogoutFailTask(XiaomiLoginListener loginListener) {
    this.loginListener = loginListener;
  }

  @Override
  public void run() {
    loginListener.platform.callback.onLogoutFail("注销失败", -1);
  }
}

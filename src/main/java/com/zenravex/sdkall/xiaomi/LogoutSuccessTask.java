/*
 * Runnable posted to the UI thread that reports a successful logout through the platform's shared
 * callback.
 */
package com.zenravex.sdkall.xiaomi;

class LogoutSuccessTask implements Runnable {
  final XiaomiLoginListener loginListener;

  LogoutSuccessTask(XiaomiLoginListener loginListener) {
    this.loginListener = loginListener;
  }

  @Override
  public void run() {
    loginListener.platform.callback.onLogoutSuccess();
  }
}

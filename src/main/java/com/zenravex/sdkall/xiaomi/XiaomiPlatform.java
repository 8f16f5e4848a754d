/*
 * Adapts the Mi game center SDK to the SdkPlatformBase contract used by the shared manager. init
 * sets up the SDK from the channel config and reports success at once. login, pay and exit store
 * the caller's listener in callback, and the login, verify and pay listeners later read that
 * field, so each call replaces the target for pending results. pay turns the payment info into a
 * PaymentOrder and starts a Mi payment only when role info with a server id exists. Login, pay and
 * the logout tasks cast the context to Activity.
 */
package com.zenravex.sdkall.xiaomi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;
import com.zenravex.sdkall.channel.model.PaymentOrder;
import com.zenravex.sdkall.frame.SdkPlatformBase;
import com.zenravex.sdkall.frame.config.SdkSettings;
import com.zenravex.sdkall.frame.eneity.PaymentParams;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.listener.OnTargetsdkListener;
import com.zenravex.sdkall.frame.util.LogUtil;

public class XiaomiPlatform extends SdkPlatformBase {
  /**
   * One listener instance serves every login and reports through this object's callback field.
   */
  OnLoginProcessListener loginListener = new XiaomiLoginListener(this);

  OnTargetsdkListener callback;

  public XiaomiPlatform(Context context) {
    super(context);
    SdkSettings.getInstance().setCheckLogin(false);
    SdkSettings.getInstance().setShowDialog(false);
  }

  // 角色信息或区服为空时不生成订单,返回null
  public Object buildOrder(SDKPaymentInfo props, PaymentParams params) {
    PaymentOrder order = null;
    // For example, if no role info was sent after login, this logs and returns null; pay then
    // starts nothing and fires no callback.
    if (getGameRoleInfo() == null) {
      LogUtil.log("GameRoleInfo = null");
    } else if (getGameRoleInfo().getServerId() == null) {
      LogUtil.log("ServerId = null");
    } else {
      order = new PaymentOrder();
      order.cpOrderId = params.orderId;
      order.userId = props.getRoleId();
      order.amount = props.getMoney();
      order.serverName = getGameRoleInfo().getServerId();
      order.balance = "0";
      order.vip = "0";
      order.level = "0";
      order.partyName = "gamesdk";
      order.roleName = props.getRoleName();
      order.roleId = props.getRoleId();
    }
    return order;
  }

  @Override
  public String getVersion() {
    return "4.0.11";
  }

  @Override
  public void init(OnTargetsdkListener callback) {
    // Stored before the SDK is set up so that later results have a target.
    this.callback = callback;
    MiAppInfo info = new MiAppInfo();
    info.setAppId(getChannelConfig().appId);
    info.setAppKey(getChannelConfig().appKey);
    info.setAppType(MiAppType.online);
    MiCommplatform.Init(context, info);
    // Orientation follows isLandscape: horizontal when it is true, vertical otherwise.
    MiCommplatform.getInstance().update_screen_orientation(
        isLandscape() ? ScreenOrientation.horizontal
            : ScreenOrientation.vertical);
    // Success is reported right after MiCommplatform.Init returns, without waiting for any result
    // from the SDK.
    callback.onInitSuccess();
    LogUtil.log("appid --->" + getChannelConfig().appId);
  }

  @Override
  public void login(OnTargetsdkListener callback) {
    this.callback = callback;
    MiCommplatform.getInstance().miLogin((Activity) context, loginListener);
  }

  @Override
  public void logout(OnTargetsdkListener callback) {
    getTargetsdkListener().onLogoutSuccess();

  }

  @Override
  public int getPlatformId() {
    return 6;
  }

  @Override
  public void pay(SDKPaymentInfo props, PaymentParams params, OnTargetsdkListener callback) {

    this.callback = callback;
    PaymentOrder order = (PaymentOrder) buildOrder(props, params);

    if (order != null) {
      MiBuyInfo miBuyInfo = new MiBuyInfo();
      miBuyInfo.setCpOrderId(order.cpOrderId);
      miBuyInfo.setCpUserInfo(order.cpOrderId);
      miBuyInfo.setAmount(order.amount);

      MiCommplatform.getInstance().miUniPay((Activity) context, miBuyInfo,
          new XiaomiPayListener(this));
    }
  }

  @Override
  public void onResume(Activity activity) {

  }

  @Override
  public void openUserCenter() {
    MiCommplatform mi = MiCommplatform.getInstance();
    // When the entrance page cannot open, the method only logs and returns, with no callback.
    if (!mi.canOpenEntrancePage()) {
      LogUtil.log("入口不可用,请升级小米游戏安全插件到最新版本");
      return;
    }
    Intent intent = new Intent();
    // The intent carries only an action, so the system picks the activity that handles it.
    intent.setAction("com.xiaomi.sdk.window.SHOW_ACTIVITY");
    context.startActivity(intent);
    LogUtil.log("跳到用户中心");
  }

  @Override
  public void onPause(Activity activity) {

  }

  @Override
  public boolean supportsAccountSwitch() {

    return false;
  }

  @Override
  public void exit(OnTargetsdkListener callback) {

    // No SDK call is made on exit; success is reported at once through the given listener.
    this.callback = callback;
    callback.onExitSuccess();
  }

}

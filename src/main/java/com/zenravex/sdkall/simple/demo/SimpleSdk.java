/*
 * Demo platform adapter on SdkPlatformBase that turns on demo mode and fakes login and payment.
 * init shows a splash, stores the OnSDKListener and notifies the helper. pay reports all of its
 * result codes through that listener, so init must run first. showLoginDialog hands dialog results
 * to LoginCallback for signing. onResume shows the float view, while onPause and onDestroy hide
 * it, all through one shared SessionListener.
 */
package com.zenravex.sdkall.simple.demo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenravex.sdkall.frame.SdkPlatformBase;
import com.zenravex.sdkall.frame.config.SdkSettings;
import com.zenravex.sdkall.frame.eneity.PaymentResult;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKInitInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.listener.OnSDKListener;
import com.zenravex.sdkall.frame.listener.OnUserListener;
import com.zenravex.sdkall.frame.splash.SplashDialog;
import com.zenravex.sdkall.frame.utils.ConfigUtil;
import com.zenravex.sdkall.frame.util.LogUtil;
import com.zenravex.sdkall.simple.view.FloatClickListener;
import com.zenravex.sdkall.simple.view.FloatView;
import com.zenravex.sdkall.simple.view.LoginDialog;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class SimpleSdk extends SdkPlatformBase {
	/**
	 * One listener instance is passed to every FloatView.getInstance call, so show and hide all
	 * use the same click target.
	 */
	FloatClickListener sessionListener = new SessionListener(this);

	public SimpleSdk(Context ctx) {
		super(ctx);
		SdkSettings.getInstance().setDemoMode(true);
	}


	/**
	 * Returns 32 lowercase hex characters, two per digest byte. If MD5 is unavailable the process
	 * exits.
	 */
	public static String md5(String str) {
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			messageDigest.update(str.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			System.out.println("NoSuchAlgorithmException caught!");
			System.exit(-1);
		} catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] byteArray = messageDigest.digest();
		StringBuffer md5StrBuff = new StringBuffer();

		for (int i = 0; i < byteArray.length; i++) {
			// Masking with 0xFF stops negative bytes sign-extending, so -1 becomes "ff". Bytes
			// below 16 get a leading zero, so 0x0a becomes "0a" and not "a".
			if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
				md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
			} else {
				md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
			}
		}
		return md5StrBuff.toString();
	}

	@Override
	public String getVersion() {
		return "simple demo 1.2";
	}

	@Override
	public void submitGameRoleInfo(GameRoleInfo info) {
		super.submitGameRoleInfo(info);
		// A null info throws only after it has been passed to super. Types other than 0 to 3 go to
		// super without a log line.
		if (info == null) {
			throw new NullPointerException("gameinfo == null");
		} else {
			switch (info.getInfoType()) {
				case 0:// 创建角色
					LogUtil.log("create GameRole" + info.toString());
					break;
				case 1:// 进入游戏
					LogUtil.log("enter Game" + info.toString());
					break;
				case 2:// 进入游戏第一次
					LogUtil.log("enter Game first" + info.toString());
					break;
				case 3:// 更新角色
					LogUtil.log("GameRole update" + info.toString());
					break;

			}

		}
	}

	@Override
	public void init(SDKInitInfo mConfig, OnSDKListener listener) {
		//初始化的时候显示闪屏
		showSplash();
		// The listener must be set before pay runs, since every pay outcome, including rejections,
		// is reported through it.
		this.listener = listener;
		initialized = true;
        getHelper().notifyInitFinished();
	}

	@Override
	public void pay(SDKPaymentInfo info) {
		// Result codes: -31 for a missing notice URL, role id, role name or game gold. -32 for a
		// malformed URL, -33 while ready is false, and 0 on success.
		if (TextUtils.isEmpty(info.getNoticeUrl()) || TextUtils.isEmpty(info.getRoleId()) || TextUtils.isEmpty(info.getRoleName()) || TextUtils.isEmpty(info.getGameGold())) {
			Log.d("ZenraVexSDKALL", "提交的订单参数不足 必须参数没有找到");
			listener.onPay(-31);
			return;
		}

		if (!info.getNoticeUrl().matches("^http[s]{0,1}://.*?")) {
			Log.d("ZenraVexSDKALL", "回调地址格式错误");
			listener.onPay(-32);
			return;

		}
		// Casts context to Activity, so pay requires an Activity context.
		LogUtil.logWithTag("mCtx  ", " " + ((Activity) context).getLocalClassName());
		LogUtil.logWithTag("payInfo  ", " " + info.toString());
		if (!ready) {
			listener.onPay(-33);
			return;
		} else {
			((Activity) context).runOnUiThread(new PayNotifier(this));
		}
	}

	public void payWithCallbacks(SDKPaymentInfo info,
								 PaymentResult payfinish, OnUserListener paycancel) {

	}

	public void onStart(OnUserListener callback) {

	}

	public void showLoginDialog(OnUserListener callback) {
		// Calls onPause directly so the float view is hidden while the dialog is showing.
		onPause((Activity)context);
		LoginDialog loginView = new LoginDialog(context, new LoginCallback(this, callback));
		loginView.show();

	}

	@Override
	public void onResume(Activity activity) {
		LogUtil.log("onResume()~~~~~~~~~~");
		if(isFloatEnabled()){
			FloatView floatView = FloatView.getInstance(activity, sessionListener);
			floatView.show(activity, 0, 300);
		}
	}

	public void logout(OnUserListener callback) {
		LogUtil.log("Logout SDK");
		callback.onLogout();
	}

	@Override
	public int getPlatformId() {
		return LoginDialog.PLATFORM_ID;
	}

	@Override
	public void onPause(Activity activity) {
		LogUtil.log("onPause()~~~~~~~~~~");
		if(isFloatEnabled()){
			FloatView.getInstance(activity, sessionListener).hide();
		}
	}

	public void exit(OnUserListener callback) {
		LogUtil.log("Exit SDK");
		callback.onExit();
	}

	@Override
	public boolean needExitConfirm() {
		// this is simple sdk ,so no alert dialog to confirm
		return false;
	}

	@Override
	public void onDestroy() {
		// Hides the float view even when isFloatEnabled is false, before the base class tears
		// down.
		FloatView.getInstance(context, sessionListener).hide();
		super.onDestroy();
	}

	/**
	 * Runs only when the config lists splash images, and calls prepareSplash before the dialog is
	 * built.
	 */
	public void showSplash(){
		List<String> paths = ConfigUtil.getSplashImages(context);
		if(paths != null && paths.size() > 0){
			try{
				// 默认显示2.5秒
				String splashtime;
				int millis = 2500;
				prepareSplash();

				// "splashtime" is read as whole milliseconds, so "4000" shows the splash for 4 s.
				// A non-numeric value throws inside the try, is logged, and no splash is shown.
				splashtime = ConfigUtil.getConfig(context, "splashtime");
				if (splashtime != null&&!"".equals(splashtime)){
					millis =Integer.parseInt(splashtime);
				}


				SplashDialog sv = new SplashDialog(context, paths,millis);
				sv.show();
			}catch (Exception e){
				LogUtil.log(e.getMessage());
			}
		}else{
			LogUtil.log("there is not splash pic ");
		}

	}
}

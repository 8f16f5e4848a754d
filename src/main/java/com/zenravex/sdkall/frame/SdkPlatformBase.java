/*
 * Turns the game's calls into channel calls and the channel's callbacks into OnSDKListener codes,
 * with 0 for success. init(info, listener) stores the game's listener, which every callback uses,
 * so that call must come first. By default init, logout and exit report success at once, while
 * login and the channel pay do nothing until a subclass overrides them. The class also keeps the
 * last role, checks logins against SdkSettings and reads the channel's settings from the config
 * file.
 */
package com.zenravex.sdkall.frame;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.WindowManager;

import com.zenravex.sdkall.frame.config.SdkSettings;
import com.zenravex.sdkall.frame.eneity.ApiResponse;
import com.zenravex.sdkall.frame.eneity.LoginSession;
import com.zenravex.sdkall.frame.eneity.LoginSource;
import com.zenravex.sdkall.frame.eneity.PaymentParams;
import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKInitInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.listener.LoginVerifyListener;
import com.zenravex.sdkall.frame.listener.OnSDKListener;
import com.zenravex.sdkall.frame.listener.OnTargetsdkListener;
import com.zenravex.sdkall.frame.util.LogUtil;
import com.zenravex.sdkall.frame.utils.ConfigUtil;

/**
 * Base of every channel adapter. The game-facing calls turn into the channel calls, and the
 * channel's results come back through getTargetsdkListener() as the game's OnSDKListener calls.
 */
public abstract class SdkPlatformBase {
    public Context context;

    public OnSDKListener listener;

    /**
     * Set as soon as init is called, even before the channel reports back.
     */
    protected boolean initialized;

    /**
     * True from the channel's init success until onDestroy.
     */
    protected boolean ready;

    private GameRoleInfo gameRoleInfo;

    private LoginSource loginSource;

    private final Helper helper = new Helper();

    /**
     * Maps each channel result to the game's listener: successes send 0 and failures pass on the
     * channel's code, and only a login failure passes its message on, as the result object.
     */
    private final OnTargetsdkListener targetsdkListener = new OnTargetsdkListener() {
        @Override
        public void onInitSuccess() {
            helper.notifyInitFinished();
        }

        @Override
        public void onLoginSuccess(CallbackInfo info) {
            listener.onLogin(info, 0);
        }

        @Override
        public void onLoginFail(String msg, int code) {
            listener.onLogin(msg, code);
        }

        @Override
        public void onLogoutSuccess() {
            listener.onLogout(0);
        }

        @Override
        public void onLogoutFail(String msg, int code) {
            listener.onLogout(code);
        }

        @Override
        public void onPaySuccess(String msg) {
            listener.onPay(0);
        }

        @Override
        public void onPayFail(String msg, int code) {
            listener.onPay(code);
        }

        @Override
        public void onExitSuccess() {
            listener.onExit(0);
        }
    };

    public SdkPlatformBase(Context context) {
        this.context = context;
    }

    public void init(SDKInitInfo info, OnSDKListener listener) {
        // The listener is stored before the channel init because the default init reports success
        // at once, and that callback already calls listener.onInit(0).
        this.listener = listener;
        initialized = true;
        init(getTargetsdkListener());
    }

    public void pay(SDKPaymentInfo info) {
        // Each call gets a fresh PaymentParams carrying the game's order id, which is null if the
        // game set none.
        PaymentParams params = new PaymentParams();
        params.orderId = info.getCpOrderId();
        pay(info, params, getTargetsdkListener());
    }

    public void submitGameRoleInfo(GameRoleInfo info) {
        // Only the latest role is kept; each call replaces the previous one.
        gameRoleInfo = info;
    }

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }

    public boolean needExitConfirm() {
        return true;
    }

    public void onDestroy() {
        ready = false;
    }

    public void init(OnTargetsdkListener callback) {
        callback.onInitSuccess();
    }

    /**
     * Does nothing by default, so the game gets no onLogin unless a subclass overrides this.
     */
    public void login(OnTargetsdkListener callback) {
    }

    public void logout(OnTargetsdkListener callback) {
        callback.onLogoutSuccess();
    }

    public void exit(OnTargetsdkListener callback) {
        callback.onExitSuccess();
    }

    /**
     * Does nothing by default, so no onPay follows unless a subclass overrides this.
     */
    public void pay(SDKPaymentInfo info, PaymentParams params, OnTargetsdkListener callback) {
    }

    public void openUserCenter() {
        LogUtil.log("no user center on " + getVersion());
    }

    public boolean supportsAccountSwitch() {
        return false;
    }

    public abstract String getVersion();

    public abstract int getPlatformId();

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public OnTargetsdkListener getTargetsdkListener() {
        return targetsdkListener;
    }

    /**
     * With checkLogin on, a session needs a user id and a session id; the verified session is
     * handed back as the data of an ApiResponse.
     */
    public void verifyLogin(LoginSession session, LoginVerifyListener verifyListener) {
        // For example, with checkLogin on, a session with userId 7 and an empty sessionId fails;
        // with checkLogin off, every session passes.
        if (SdkSettings.getInstance().isCheckLogin()
                && (TextUtils.isEmpty(session.userId) || TextUtils.isEmpty(session.sessionId))) {
            verifyListener.onVerifyFail();
            return;
        }
        ApiResponse response = new ApiResponse();
        response.data = session;
        verifyListener.onVerifySuccess(response, 0);
    }

    public ChannelConfig getChannelConfig() {
        ChannelConfig config = new ChannelConfig();
        // Both values are null when the key or the config file is missing.
        config.appId = ConfigUtil.getConfig(context, "appId");
        config.appKey = ConfigUtil.getConfig(context, "appKey");
        return config;
    }

    public boolean isLandscape() {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public Helper getHelper() {
        return helper;
    }

    public void setLoginSource(LoginSource loginSource) {
        this.loginSource = loginSource;
    }

    public boolean isFloatEnabled() {
        // Only the exact text true turns the float on; a missing key or TRUE leaves it off.
        return "true".equals(ConfigUtil.getConfig(context, "showfloat"));
    }

    /**
     * Readies the activity's window for the full-screen splash.
     */
    public void prepareSplash() {
        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The channel's app id and key, from the app's config file.
     */
    public static class ChannelConfig {
        public String appId;

        public String appKey;
    }

    /**
     * An inner class, not a static one, so it reads and writes the adapter's ready flag and
     * listener.
     */
    public class Helper {
        public void notifyInitFinished() {
            // Marks the adapter ready before telling the game, so a game that reacts to onInit
            // already sees ready set.
            ready = true;
            listener.onInit(0);
        }

        public void onFloatClicked() {
            // Routes a float click to openUserCenter, which a subclass may override.
            openUserCenter();
        }
    }
}

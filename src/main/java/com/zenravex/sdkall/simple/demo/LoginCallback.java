/*
 * Turns a login result from the login dialog into a signed CallbackInfo for the game's
 * OnUserListener. onLogin first records the platform id on SimpleSdk through setLoginSource. It
 * then builds a timestamp in seconds and picks the user id by login type. Finally it signs userId,
 * platformId and timestamp with the xxwankey config value through SimpleSdk.md5 and calls
 * onLoginSuccess.
 */
package com.zenravex.sdkall.simple.demo;

import com.zenravex.sdkall.frame.eneity.LoginSource;
import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;
import com.zenravex.sdkall.frame.listener.OnUserListener;
import com.zenravex.sdkall.frame.utils.ConfigUtil;
import com.zenravex.sdkall.frame.util.LogUtil;
import com.zenravex.sdkall.simple.view.LoginListener;

class LoginCallback implements LoginListener {
    final SimpleSdk adapter;
    final OnUserListener callback;

    LoginCallback(SimpleSdk sdk, OnUserListener callback){
        this.adapter = sdk;
        this.callback = callback;
    }

    @Override
    public void onLogin(final String userId, final int type, final int platformId) {
        LoginSource loginSource = new LoginSource();
        loginSource.platformId = platformId;

        adapter.setLoginSource(loginSource);

        // Epoch milliseconds currently have 13 digits, so the first 10 are whole seconds:
        // 1700000000123 becomes "1700000000".
        String timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);

        // 此处对登录成功返回 返回给客户的数据做签名验证
        String zenravexKey  = ConfigUtil.getConfig(adapter.context, "xxwankey");
        LogUtil.log("timeCode = " + timestamp);
        LogUtil.log("xxwankey = *** this value is just a test value");

        CallbackInfo info = new CallbackInfo();
        info.desc = "登录成功";
        info.platfromId = platformId;
        info.statusCode = 0;
        // Type 0 gets the fixed id "1002456" and type 1 the id from the dialog. Any other type
        // leaves userId at CallbackInfo's default, which still goes into the sign string.
        if(type == 0){
            info.userId = "1002456";
        }else if(type == 1){
            info.userId = userId;
        }
        info.userName = "";
        info.timestamp = timestamp;

        StringBuffer signStrBF = new StringBuffer();
        // sign = md5(userId&platformId&timestamp&key). A verifier must join the same fields in the
        // same order, for example "1002456&101&1700000000&key".
        signStrBF.append(info.userId)
                .append("&")
                .append(platformId)
                .append("&")
                .append(timestamp)
                .append("&")
                .append(zenravexKey);

        String signStr = signStrBF.toString();
        // the key part of the sign string is masked in the log
        LogUtil.log("signStr = " + info.userId + "&" + platformId + "&" + timestamp + "&***" + "  this value is just a test value");

        // The sign is the 32-character lowercase hex MD5 of signStr, so a verifier must compare it
        // in lowercase.
        info.sign = SimpleSdk.md5(signStr);

        callback.onLoginSuccess(info);

    }
}

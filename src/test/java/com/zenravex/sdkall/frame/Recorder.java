/*
 * Listener for both SDK callback interfaces that turns each call into a "name code" or bare "name"
 * string in calls, in arrival order, so a test can compare a whole sequence at once; a login
 * success instead stores its CallbackInfo in info.
 */
package com.zenravex.sdkall.frame;

import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;
import com.zenravex.sdkall.frame.listener.OnSDKListener;
import com.zenravex.sdkall.frame.listener.OnUserListener;

import java.util.ArrayList;
import java.util.List;

/** A game's listeners that write down each call. */
class Recorder implements OnSDKListener, OnUserListener {
    final List<String> calls = new ArrayList<>();

    CallbackInfo info;

    public void onInit(int code) { calls.add("init " + code); }

    public void onLogin(Object obj, int code) { calls.add("login " + code); }

    public void onLogout(int code) { calls.add("logout " + code); }

    public void onExit(int code) { calls.add("exit " + code); }

    public void onPay(int code) { calls.add("pay " + code); }

    /**
     * Leaves calls untouched, and each later success overwrites info.
     */
    public void onLoginSuccess(CallbackInfo info) { this.info = info; }

    public void onLogout() { calls.add("logout"); }

    public void onExit() { calls.add("exit"); }
}

/*
 * Runs the simple channel end to end inside a bare Robolectric activity. It inits with a listener
 * that prints each code, checks the splash dialog before and after the main looper advances, and
 * makes two logins through the latest dialog. It then sends a payment, moves the floating button
 * through resume and pause, and ends with role submission, logout and exit. Simulated time moves
 * only when the main looper is idled, so every step that waits on posted work is followed by an
 * idle call.
 */
package com.zenravex.sdkall.example;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKInitInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.listener.OnSDKListener;
import com.zenravex.sdkall.frame.listener.OnUserListener;
import com.zenravex.sdkall.simple.demo.SimpleSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * A game's Activity calling the simple channel directly, printing each callback.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleChannelExample {
    @Test
    public void run() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Sends android.util.Log output, including LogUtil lines, to standard output so it appears
        // beside the printed callbacks.
        ShadowLog.stream = System.out;
        SimpleSdk sdk = new SimpleSdk(game);
        SDKInitInfo initInfo = new SDKInitInfo();
        initInfo.setmCtx(game);
        sdk.init(initInfo, new OnSDKListener() {
            public void onInit(int code) { System.out.println("onInit " + code); }
            public void onLogin(Object obj, int code) { System.out.println("onLogin " + code); }
            public void onLogout(int code) { System.out.println("onLogout " + code); }
            public void onExit(int code) { System.out.println("onExit " + code); }
            public void onPay(int code) { System.out.println("onPay " + code); }
        });
        Dialog splash = ShadowDialog.getLatestDialog();
        System.out.println("splash showing: " + splash.isShowing());
        // Posted delayed work, such as the splash's image turns, runs only when the shadow looper
        // is advanced; here 2500 ms of simulated time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        System.out.println("splash showing after 2500 ms: " + splash.isShowing());

        OnUserListener user = new OnUserListener() {
            public void onLoginSuccess(CallbackInfo info) { System.out.println("onLoginSuccess " + info); }
            public void onLogout() { System.out.println("onLogout"); }
            public void onExit() { System.out.println("onExit"); }
        };
        sdk.showLoginDialog(user);
        // Clicks view 3, which in LoginDialog is quick login and is reported as type 0 with no
        // user id.
        ShadowDialog.getLatestDialog().findViewById(3).performClick();
        sdk.showLoginDialog(user);
        // Ids 1 and 2 are LoginDialog's account field and account-login button, so this login
        // carries player42 as type 1.
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(1)).setText("player42");
        login.findViewById(2).performClick();

        SDKPaymentInfo pay = new SDKPaymentInfo();
        pay.setNoticeUrl("https://game.example/notify");
        pay.setRoleId("A330");
        pay.setRoleName("hero");
        pay.setGameGold("gold");
        sdk.pay(pay);
        shadowOf(Looper.getMainLooper()).idle();

        sdk.onResume(game);
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        // The floating button is taken to be the last child added to the decor view.
        View floatView = decor.getChildAt(decor.getChildCount() - 1);
        System.out.println("float view at " + floatView.getX() + ", " + floatView.getY());
        floatView.performClick();
        sdk.onPause(game);
        // A null parent means the button has been taken out of the window.
        System.out.println("float view shown after pause: " + (floatView.getParent() != null));

        GameRoleInfo role = new GameRoleInfo();
        role.setServerId("1");
        role.setInfoType(1);
        sdk.submitGameRoleInfo(role);
        sdk.logout(user);
        sdk.exit(user);
    }
}

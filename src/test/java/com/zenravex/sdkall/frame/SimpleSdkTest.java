/*
 * Robolectric tests that drive SimpleSdk from a plain Activity, with one Recorder as the listener,
 * covering splash timing, signed logins, payment checks, the floating button, role info, logout,
 * exit and md5. Dialogs are found through ShadowDialog, and timing is tested by advancing the main
 * looper. JUnit makes a new instance per test, so the SDK starts uninitialised unless the test
 * runs init().
 */
package com.zenravex.sdkall.frame;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKInitInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.utils.ConfigUtil;
import com.zenravex.sdkall.simple.demo.SimpleSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The simple channel called by a game's own Activity. */
@RunWith(RobolectricTestRunner.class)
public class SimpleSdkTest {
    final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

    final SimpleSdk sdk = new SimpleSdk(game);

    final Recorder recorder = new Recorder();

    /**
     * Only the context is set; this call shows the splash and reports "init 0".
     */
    void init() {
        SDKInitInfo info = new SDKInitInfo();
        info.setmCtx(game);
        sdk.init(info, recorder);
    }

    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void initShowsTheSplashForItsTimeAndReportsInit() {
        init();
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        assertEquals(Arrays.asList("init 0"), recorder.calls);
        assertTrue(sdk.ready);
        // Advancing 2499 ms and then 1 ms shows the splash closes exactly 2500 ms after init,
        // while "init 0" and ready already come before it closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertTrue(splash.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(splash.isShowing());
    }

    @Test
    public void quickAndAccountLoginsAreSigned() {
        init();
        sdk.showLoginDialog(recorder);
        // View 3 is the quick login, which answers with the fixed id 1002456.
        ShadowDialog.getLatestDialog().findViewById(3).performClick();
        assertEquals("1002456", recorder.info.userId);
        sdk.showLoginDialog(recorder);
        // View 1 takes the account name, and view 2 confirms it and closes the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(1)).setText("player42");
        dialog.findViewById(2).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("player42", recorder.info.userId);
        assertEquals(101, recorder.info.platfromId);
        assertEquals(0, recorder.info.statusCode);
        assertEquals("登录成功", recorder.info.desc);
        assertTrue(recorder.info.timestamp.matches("\\d{10}"));
        // The sign is md5 of "player42&101&<timestamp>&<key>", with the key read from config
        // "xxwankey"; the 10-digit timestamp means whole seconds.
        assertEquals(SimpleSdk.md5("player42&101&" + recorder.info.timestamp + "&"
                + ConfigUtil.getConfig(game, "xxwankey")), recorder.info.sign);
        // Ensures the expected sign was built from a real key rather than the text "null".
        assertNotNull(ConfigUtil.getConfig(game, "xxwankey"));
    }

    @Test
    public void payChecksFieldsUrlAndReadiness() {
        sdk.listener = recorder;
        SDKPaymentInfo info = new SDKPaymentInfo();
        info.setRoleId("A330");
        info.setGameGold("gold");
        info.setNoticeUrl("https://game.example/notify");
        // The -31 for the missing role name comes before the -33 for not being ready, so fields
        // are checked first.
        sdk.pay(info);
        info.setRoleName("hero");
        sdk.pay(info);
        init();
        sdk.pay(info);
        shadowOf(Looper.getMainLooper()).idle();
        info.setNoticeUrl("ftp://game.example/notify");
        // After init, a notice URL with an ftp scheme gives -32.
        sdk.pay(info);
        assertEquals(Arrays.asList("pay -31", "pay -33", "init 0", "pay 0", "pay -32"), recorder.calls);
    }

    @Test
    public void floatViewShowsOnResumeAndOpensTheUserCenter() {
        // This works without init, and the button is the decor view's last child, at (0, 300).
        sdk.onResume(game);
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        View button = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals(0f, button.getX(), 0);
        assertEquals(300f, button.getY(), 0);
        button.performClick();
        assertTrue(logged("no user center on simple demo"));
        // Both onPause and onDestroy detach the button.
        sdk.onPause(game);
        assertNull(button.getParent());
        sdk.onResume(game);
        sdk.onDestroy();
        assertNull(button.getParent());
    }

    @Test
    public void roleInfoIsKeptAndLoggedByType() {
        GameRoleInfo role = new GameRoleInfo();
        role.setInfoType(3);
        // The same object is kept, and type 3 is logged as a role update.
        sdk.submitGameRoleInfo(role);
        assertSame(role, sdk.getGameRoleInfo());
        assertTrue(logged("GameRole update"));
        try {
            sdk.submitGameRoleInfo(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("gameinfo == null", e.getMessage());
        }
    }

    @Test
    public void logoutAndExitCallBack() {
        // Neither call needs init, and each calls the no-argument listener method once.
        sdk.logout(recorder);
        sdk.exit(recorder);
        assertEquals(Arrays.asList("logout", "exit"), recorder.calls);
    }

    @Test
    public void md5IsLowercaseHexOfUtf8() {
        // The non-ASCII input matches only if the text is hashed as UTF-8 bytes.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", SimpleSdk.md5("a"));
        assertEquals("402d19e50fff44c827a4f3b608bd5812", SimpleSdk.md5("登录"));
    }
}

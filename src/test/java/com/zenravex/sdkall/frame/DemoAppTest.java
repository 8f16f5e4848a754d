/*
 * Tests the demo screen by clicking its numbered views and reading back texts, toasts, started
 * activities and the MiCommplatform state. Tests that check codes call recordGame first. It runs
 * sdkInit again with a Recorder, so the calls the game receives can be compared as a list of
 * strings. SdkSettings and MiCommplatform are process-wide, so a test that changes checkLogin sets
 * it back afterwards.
 */
package com.zenravex.sdkall.frame;

import android.os.Looper;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;
import com.zenravex.sdkall.ZenraVexManager;
import com.zenravex.sdkall.demo.activity.SDKDemoActivity;
import com.zenravex.sdkall.frame.config.SdkSettings;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKInitInfo;
import com.zenravex.sdkall.frame.utils.ConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The demo screen through the manager, the Xiaomi adapter and its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DemoAppTest {
    /**
     * Each test gets a freshly set-up activity, since JUnit builds a new instance for each test
     * method.
     */
    final SDKDemoActivity activity = Robolectric.buildActivity(SDKDemoActivity.class).setup().get();

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void tap(int id) {
        activity.findViewById(id).performClick();
    }

    /** Swaps the demo's listener for a recording one, as a game's own sdkInit would. */
    Recorder recordGame() {
        Recorder game = new Recorder();
        SDKInitInfo info = new SDKInitInfo();
        info.setmCtx(activity);
        // A fresh sdkInit replaces the manager, so the demo's own listener no longer hears
        // results; the first recorded call is the init code.
        ZenraVexManager.sdkInit(info, game);
        return game;
    }

    @Test
    public void startShowsTheScreenAndInitsXiaomiFromConfig() {
        // Ids and expected texts pair by index: 8 is the amount field, which starts at 1, and 3 is
        // the status line after init.
        int[] ids = {1, 2, 4, 6, 7, 9, 10, 8, 3};
        String[] texts = {"登录", "用户中心", "调用充值", "退出", "注销", "定额支付", "不定额支付", "1", "初始化成功"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], text(ids[i]));
        }
        MiCommplatform mi = MiCommplatform.getInstance();
        assertEquals(ConfigUtil.getConfig(activity, "appId"), mi.appInfo.getAppId());
        assertEquals(ConfigUtil.getConfig(activity, "appKey"), mi.appInfo.getAppKey());
        assertNotNull(mi.appInfo.getAppId());
        assertEquals(ScreenOrientation.vertical, mi.orientation);

        // Switching to landscape and building a second activity must change the orientation passed
        // to MiCommplatform to horizontal.
        RuntimeEnvironment.setQualifiers("+land");
        Robolectric.buildActivity(SDKDemoActivity.class).setup();
        assertEquals(ScreenOrientation.horizontal, MiCommplatform.getInstance().orientation);
    }

    @Test
    public void loginShowsTheAccountAndSendsTheRole() {
        tap(1);
        assertTrue(text(3), text(3).contains("userId=10000001"));
        // A login is expected to have submitted a role whose server id is 123 to the adapter.
        assertEquals("123", IXXwanSdkAllManager.getInstance().sdkReuqest.getGameRoleInfo().getServerId());
    }

    @Test
    public void loginFailuresReportMinus26OrNothing() {
        Recorder game = recordGame();
        MiCommplatform mi = MiCommplatform.getInstance();
        // Login results -102 and -18006 both reach the game as login -26.
        mi.setLoginResult(-102, null);
        tap(1);
        mi.setLoginResult(-18006, null);
        tap(1);
        // With checkLogin on, the third login's account info fails verification and adds no call
        // at all, and the status line keeps its init text.
        SdkSettings.getInstance().setCheckLogin(true);
        mi.setLoginResult(0, new MiAccountInfo(7, "", "nobody"));
        tap(1);
        // Turns checkLogin back off, since the setting outlives this test.
        SdkSettings.getInstance().setCheckLogin(false);
        assertEquals(Arrays.asList("init 0", "login -26", "login -26"), game.calls);
        assertEquals("初始化成功", text(3));
    }

    @Test
    public void userCenterStartsTheXiaomiWindowWhenItsPageIsThere() {
        tap(2);
        assertEquals("com.xiaomi.sdk.window.SHOW_ACTIVITY", shadowOf(activity).getNextStartedActivity().getAction());
        // Without the entrance page, no activity is started.
        MiCommplatform.getInstance().setEntrancePage(false);
        tap(2);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void payAfterLoginIsUnpaidByDefault() {
        tap(1);
        tap(4);
        assertEquals("支付失败或者退出支付页面", text(5));
        assertEquals("支付失败或者退出支付页面", ShadowToast.getTextOfLatestToast());
        assertNotNull(MiCommplatform.getInstance().lastBuyInfo.getCpOrderId());
        assertEquals(1, MiCommplatform.getInstance().lastBuyInfo.getAmount());
        // Tapping view 10 and then setting amount 6 makes the next pay send 6; an empty amount
        // ends in a toast instead.
        tap(10);
        ((TextView) activity.findViewById(8)).setText("6");
        tap(4);
        assertEquals(6, MiCommplatform.getInstance().lastBuyInfo.getAmount());
        ((TextView) activity.findViewById(8)).setText("");
        tap(4);
        assertEquals("金额无效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payCodesAndMissingRole() {
        Recorder game = recordGame();
        MiCommplatform mi = MiCommplatform.getInstance();
        // Before any role is submitted, a pay reaches neither MiCommplatform nor the game.
        tap(4);
        assertNull(mi.lastBuyInfo);
        GameRoleInfo role = new GameRoleInfo();
        role.setServerId("9");
        ZenraVexManager.getInstance().sdkRoleInfo(role);
        // Five codes give four pay calls, so one of them reports nothing: 0 maps to 0, -18004 maps
        // to -35, and the remaining calls are -36.
        for (int code : new int[] {0, -18004, -18006, -18003, -1}) {
            mi.setPayCode(code);
            tap(4);
        }
        assertEquals(Arrays.asList("init 0", "pay 0", "pay -35", "pay -36", "pay -36"), game.calls);
    }

    @Test
    public void logoutShowsSuccess() {
        tap(1);
        tap(7);
        assertEquals("注销成功", text(3));
    }

    @Test
    public void xiaomiLogoutCodesReachTheGame() {
        Recorder game = recordGame();
        MiCommplatform.getInstance().setLoginResult(-104, null);
        tap(1);
        MiCommplatform.getInstance().setLoginResult(-103, null);
        tap(1);
        // Runs any callback posted to the main looper before the calls are compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("init 0", "logout 0", "logout -1"), game.calls);
    }

    @Test
    public void exitDestroysAndFinishes() {
        tap(6);
        // Exit must leave the adapter not ready and the activity finishing, the same as back
        // below.
        assertFalse(IXXwanSdkAllManager.getInstance().sdkReuqest.ready);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backDestroysAndFinishes() {
        activity.onBackPressed();
        assertFalse(IXXwanSdkAllManager.getInstance().sdkReuqest.ready);
        assertTrue(activity.isFinishing());
    }
}

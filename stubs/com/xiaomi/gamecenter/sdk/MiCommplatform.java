// Stand-in for Xiaomi's game-center SDK (sign-in and billing service), which no registry here serves.
// It answers at once: a test account on login, unpaid (-18003) on pay, unless a test's own call sets otherwise.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

public class MiCommplatform {
    private static MiCommplatform instance;

    public final MiAppInfo appInfo;

    public ScreenOrientation orientation;

    public MiBuyInfo lastBuyInfo;

    private int loginCode = 0;

    private MiAccountInfo account = new MiAccountInfo(10000001L, "stand-in-session", "stand-in player");

    private int payCode = -18003;

    private boolean entrancePage = true;

    private MiCommplatform(MiAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public static void Init(Context context, MiAppInfo appInfo) {
        instance = new MiCommplatform(appInfo);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void update_screen_orientation(ScreenOrientation orientation) {
        this.orientation = orientation;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(loginCode, loginCode == 0 ? account : null);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        lastBuyInfo = buyInfo;
        listener.finishPayProcess(payCode);
    }

    public boolean canOpenEntrancePage() {
        return entrancePage;
    }

    /** For tests: the code and account that the next logins answer with. */
    public void setLoginResult(int code, MiAccountInfo account) {
        this.loginCode = code;
        this.account = account;
    }

    /** For tests: the code that the next payments answer with. */
    public void setPayCode(int code) {
        this.payCode = code;
    }

    /** For tests: whether the user center's entrance page is there. */
    public void setEntrancePage(boolean available) {
        this.entrancePage = available;
    }
}

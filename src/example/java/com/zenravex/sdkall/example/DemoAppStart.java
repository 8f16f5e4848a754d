/*
 * Drives the app's real launcher activity under Robolectric from a comma-separated list of tap
 * names, mapping each name to a numbered view and then clicking that view or filling it in. After
 * launch and after every tap it prints one line with the status and pay texts, the latest toast,
 * the next started activity and whether the activity is finishing. It then clears the toast, so
 * each line shows only what its own step produced.
 */
package com.zenravex.sdkall.example;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the demo app as the host would: the manifest's launcher activity, then the taps named in
 * -Dtaps (login, usercenter, fix, unfix, amount=N, pay, logout, exit, back), printing what the screen
 * shows after each and the amount that pay last sent to Xiaomi.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoAppStart {
    @Test
    public void run() throws Exception {
        // Resolving ACTION_MAIN with CATEGORY_LAUNCHER, limited to this app's package, finds the
        // manifest's launcher activity without naming its class here.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0);
        System.out.println("launch " + launcher.activityInfo.name);
        // The activity is built with the same launch intent and taken through setup, so it is
        // created, started and resumed as it would be on a device.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        print("launch", activity);
        for (String tap : System.getProperty("taps", "login,usercenter,pay,logout,exit,back").split(",")) {
            switch (tap) {
                case "back":
                    activity.onBackPressed();
                    break;
                case "fix":
                case "unfix":
                    activity.findViewById("fix".equals(tap) ? 9 : 10).performClick();
                    break;
                default:
                    // amount=N writes N into view 8; substring(7) drops the seven characters of
                    // the prefix, so amount=6 sets the text 6.
                    if (tap.startsWith("amount=")) {
                        ((TextView) activity.findViewById(8)).setText(tap.substring(7));
                        break;
                    }
                    int id = "login".equals(tap) ? 1 : "usercenter".equals(tap) ? 2 : "pay".equals(tap) ? 4
                            : "exit".equals(tap) ? 6 : "logout".equals(tap) ? 7 : -1;
                    activity.findViewById(id).performClick();
            }
            print(tap, activity);
        }
    }

    private static void print(String step, Activity activity) {
        Toast toast = ShadowToast.getLatestToast();
        // getNextStartedActivity removes the intent it returns, so each started activity appears
        // on one printed line only.
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("[" + step + "] status: " + ((TextView) activity.findViewById(3)).getText()
                + " | pay: " + ((TextView) activity.findViewById(5)).getText()
                + " | toast: " + (toast == null ? "-" : ShadowToast.getTextOfLatestToast())
                + " | started: " + (started == null ? "-" : started.getAction())
                + " | finishing: " + activity.isFinishing()
                + " | sent: " + (MiCommplatform.getInstance().lastBuyInfo == null ? "-"
                        : MiCommplatform.getInstance().lastBuyInfo.getAmount()));
        // Clearing the shadow toasts keeps a step that shows no toast from printing the previous
        // step's toast again.
        ShadowToast.reset();
    }
}

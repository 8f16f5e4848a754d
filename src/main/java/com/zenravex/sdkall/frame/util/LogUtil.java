/*
 * Debug-logs the SDK's lines under one fixed tag.
 */
package com.zenravex.sdkall.frame.util;

import android.util.Log;

/**
 * Writes the SDK's log lines to Android's log.
 */
public class LogUtil {
    public static final String TAG = "ZenraVexSDKALL";

    /**
     * Logs the message followed by every argument, each after a space.
     */
    public static void log(String msg, Object... args) {
        // For example, log("no config", "a", 3) writes "no config a 3"; a null argument appears as
        // null, and with no arguments the message is written unchanged.
        StringBuilder line = new StringBuilder(msg);
        for (Object arg : args) {
            line.append(' ').append(arg);
        }
        Log.d(TAG, line.toString());
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, msg);
    }
}

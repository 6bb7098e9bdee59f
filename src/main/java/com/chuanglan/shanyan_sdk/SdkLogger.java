/*
 * Static logging helpers join their arguments into one message and write it to Android's Log only
 * when the matching SdkConfig flag is set: debugEnabled for debug, error and warn, verboseEnabled
 * for verbose.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Log;

public class SdkLogger {

    /**
     * 拼接参数
     */
    private static String joinArgs(Object... args) {
        StringBuilder sb = new StringBuilder();
        try {
            if (args != null) {
                for (Object obj : args) {
                    sb.append(obj);
                    // Each argument, null ones included as "null", is followed by "**", so ("a",
                    // 1) gives "a**1**".
                    sb.append("**");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }


    public static void logDebug(String tag, Object... args) {
        if (SdkConfig.debugEnabled) {
            Log.d(tag, joinArgs(args));
        }
    }

    public static void logError(String tag, Object... args) {
        if (SdkConfig.debugEnabled) {
            Log.e(tag, joinArgs(args));
        }
    }

    public static void logVerbose(String tag, Object... args) {
        if (SdkConfig.verboseEnabled) {
            Log.v(tag, joinArgs(args));
        }
    }

    public static void logWarn(String tag, Object... args) {
        if (SdkConfig.debugEnabled) {
            Log.w(tag, joinArgs(args));
        }
    }

}

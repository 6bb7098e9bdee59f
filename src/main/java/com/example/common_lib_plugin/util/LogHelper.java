/*
 * Sends app logs through the Mars xlog native logger. initXlog loads the native libraries and
 * opens a file appender under files/xlog, named after the current process. logMessage turns a
 * one-letter level and a tag/msg map into the matching level call. flushXlog and closeXlog push
 * buffered output and shut the appender.
 */
package com.example.common_lib_plugin.util;

import android.app.ActivityManager;
import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.util.List;
import java.util.Map;

/**
 * Static facade over the Mars xlog Log class. initXlog installs the Xlog implementation these
 * calls write to.
 */
public class LogHelper {
    public static void verbose(String tag, String content){
        com.tencent.mars.xlog.Log.v(tag, content);
    }

    public static void warn(String tag, String content) {
        com.tencent.mars.xlog.Log.w(tag, content);
    }

    public static void closeXlog() {
        com.tencent.mars.xlog.Log.appenderClose();
    }

    public static void debug(String tag, String content) {
        com.tencent.mars.xlog.Log.d(tag, content);
    }

    public static void error(String tag, String content) {
        com.tencent.mars.xlog.Log.e(tag, content);
    }

    public static void flushXlog(Boolean isSync) {
        // A missing isSync arrives as null and flushes asynchronously.
        if (Boolean.TRUE.equals(isSync)) {
            // isSync is known to be TRUE here, so this is always a synchronous flush.
            com.tencent.mars.xlog.Log.appenderFlushSync(isSync);
        } else {
            com.tencent.mars.xlog.Log.appenderFlush();
        }
    }

    public static void info(String tag, String content) {
        com.tencent.mars.xlog.Log.i(tag, content);
    }

    /**
     * Returns without opening any appender when context is null or the current pid is not found
     * among the running app processes.
     */
    public static void initXlog(Context context) {
        if (context == null) return;
        // The C++ runtime library is loaded before marsxlog.
        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");
        int pid = android.os.Process.myPid();
        String processName = null;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();

        for(ActivityManager.RunningAppProcessInfo info : processInfo){
            if (info.pid == pid){
                processName = info.processName;
                break;
            }
        }

        if (processName == null) return;
        String logPath = context.getFilesDir() + "/xlog";
        String namePrefix = "applog";
        Xlog xlog;

        // Example: "com.app:push" gives the prefix "applog_push", and the main process "com.app"
        // gives "applog", so each process writes to its own files.
        if ( processName.indexOf(":") == -1 ) {
            //主进程
            namePrefix = "applog";
        } else{
            //子进程
            namePrefix = "applog_" + processName.substring(processName.indexOf(":") + 1);
        }

        xlog = new Xlog();
        xlog.setConsoleLogOpen(0, false);
        // Opens the appender at INFO level, so verbose and debug calls are dropped.
        xlog.appenderOpen(Xlog.LEVEL_INFO, 0, "", logPath, namePrefix, 0);
        com.tencent.mars.xlog.Log.setLogImp(xlog);
    }

    /**
     * A missing "tag" or "msg" becomes an empty string, and a non-String value fails the cast.
     * Unknown type letters fall back to verbose, e.g. "x" logs as v.
     */
    public static void logMessage(String type, Map<String, Object> mapContent) {
        if (mapContent == null) return;
        String tag = mapContent.containsKey("tag") ? (String) mapContent.get("tag") : "";
        String msg = mapContent.containsKey("msg") ? (String) mapContent.get("msg") : "";
        switch (type) {
            case "v":
                verbose(tag, msg);
                break;
            case "w":
                warn(tag, msg);
                break;
            case "d":
                debug(tag, msg);
                break;
            case "i":
                info(tag, msg);
                break;
            case "e":
                error(tag, msg);
                break;
            default:
                verbose(tag, msg);
        }
    }
}

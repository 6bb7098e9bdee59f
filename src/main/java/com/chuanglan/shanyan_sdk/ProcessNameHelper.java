package com.chuanglan.shanyan_sdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

public class ProcessNameHelper {
    public ProcessNameHelper() {
    }

    // Reads the process name through the hidden ActivityThread.currentProcessName() via reflection.
    public static String getCurrentProcessName() {
        String processName = null;

        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method currentProcessNameMethod = activityThreadClass.getDeclaredMethod("currentProcessName");
            currentProcessNameMethod.setAccessible(true);
            Object result = currentProcessNameMethod.invoke(null);
            if (result instanceof String) {
                processName = (String)result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return processName;
    }

    public static String readProcessCmdline(int pid) {
        try {
            try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
                return reader.readLine().replace('\u0000', ' ').trim();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getProcessName(Context context) {
        String processName = getApplicationProcessName();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        } else {
            processName = getCurrentProcessName();
            return !TextUtils.isEmpty(processName) ? processName : getCmdlineOfCurrentPid(context);
        }
    }

    public static String getApplicationProcessName() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        return context != null ? context.getPackageName().equals(processName) : true;
    }

    public static String getCmdlineOfCurrentPid(Context context) {
        if (context == null) {
            return null;
        } else {
            return readProcessCmdline(android.os.Process.myPid());
        }
    }
}
